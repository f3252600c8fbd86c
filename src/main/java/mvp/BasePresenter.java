/*
 * Presenters report through view, which is null until the screen sets it.
 */
package mvp;

/**
 * Holds the screen that the presenter reports to; the base activity and fragment set it.
 */
public class BasePresenter<V> {
    public V view;
}
