/*
 * Four calls common to every screen; each screen's own interface adds its callbacks on top of
 * these.
 */
package mvp;

/**
 * What every presenter may ask of its screen. The base activity and fragment give each a working
 * default (a loading dialog, a toast).
 */
public interface BaseView {
    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void onLoginError(String message);
}
