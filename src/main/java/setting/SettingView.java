/*
 * Callbacks the settings screens need beyond the shared ones in BaseView.
 */
package setting;

import mvp.BaseView;

/**
 * The settings and account screens, as SettingPresenter reports to them.
 */
public interface SettingView extends BaseView {
    void onAccountCancelled();

    void onSessionExpired();
}
