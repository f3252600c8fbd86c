/*
 * Navigation targets, each carrying a fixed integer code returned by getCode.
 */
package constants;

public enum NavigationTarget {
    login(0), home(1);

    private final int code;

    NavigationTarget(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
