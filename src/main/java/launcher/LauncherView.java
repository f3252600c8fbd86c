/*
 * Callbacks the launch screen receives from LauncherPresenter; onLoginError and the loading and
 * message helpers come from BaseView.
 */
package launcher;

import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.model.LoginModel;

import mvp.BaseView;

/**
 * The launch screen, as LauncherPresenter reports to it (on the main thread).
 */
public interface LauncherView extends BaseView {
    void onTokenSaved(String token);

    void onLoadFailed();

    void onConfigLoaded(ConfigResponse config);

    void onLoginSuccess(LoginModel loginModel);

    void onLoginRequired();
}
