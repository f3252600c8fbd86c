/*
 * Numeric ids for binding variables; a module mapper's InnerBrLookup turns 0, 3 and 4 back into
 * these names.
 */
package binding;

public class BR {
  public static final int _all = 0;

  public static final int clickHandler = 1;

  public static final int handler = 2;

  public static final int loginPresenter = 3;

  public static final int presenter = 4;

  public static final int recordHandler = 5;

  public static final int clickListener = 6;
}
