/*
 * Settings screen with swipe-back enabled and a spacer view sized to the status bar. ClickHandler
 * handles every tap: back, the permissions screen, four agreement pages opened through
 * "/app/protocol_activity" with a JumpEnum type, and the logout and account-cancellation dialogs.
 * Both dialogs come from showConfirmDialog. A confirmed logout only saves an empty LoginModel. A
 * confirmed cancellation goes to the presenter, and its onAccountCancelled callback clears the
 * login and posts a LogoutEvent.
 */
package com.obderia.diversify.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import util.StatusBarUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obderia.diversify.R;
import com.obderia.diversify.databinding.ActivtiySettingBinding;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.ContentParse;
import com.yy.permission_module.activity.PermissionsActivity;

import org.greenrobot.eventbus.EventBus;

import dialog.ConfirmDialog;

import event.LogoutEvent;

import com.alibaba.android.arouter.launcher.ARouter;

import setting.SettingPresenter;
import setting.SettingView;

@Route(path = "/mine/setting_activity")
public class SettingActivity extends BaseMvpActivity<ActivtiySettingBinding, SettingView, SettingPresenter>
        implements SettingView {

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activtiy_setting;
    }

    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    /**
     * The isLogout flag picks the title, message and confirm label. The listener acts only when
     * isCancel is false, so Cancel has no effect here.
     */
    public final void showConfirmDialog(boolean isLogout) {
        String title = isLogout ? "退出登录" : "注销账号";
        String content = isLogout ? "您确定要退出当前账号吗？" : "注销账号后，您账号所有数据都会被注销，您确定要注销吗？";
        String confirm = isLogout ? "退出" : "注销";
        String cancel = "取消";
        ConfirmDialog dialog = new ConfirmDialog(this, title, content, confirm, cancel);
        dialog.setBtnClickListener(isCancel -> {
            if (!isCancel) {
                if (!isLogout) {
                    presenter.cancelAccount();
                } else {
                    AppUtil.saveLoginResponse(new LoginModel());
                }
            }
        });
        dialog.show();
    }

    /**
     * Empty: an expired session causes no action on this screen.
     */
    @Override
    public void onSessionExpired() {

    }

    @Override
    public void onAccountCancelled() {
        Toast.makeText(this, "注销成功", Toast.LENGTH_SHORT).show();
        AppUtil.saveLoginResponse(new LoginModel());
        // The LogoutEvent is posted on the default EventBus after the stored login has been
        // replaced with an empty model.
        EventBus.getDefault().post(new LogoutEvent());
    }

    public class ClickHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.ll_who_we_are:
                    PermissionsActivity.start(SettingActivity.this);
                    break;
                // Each agreement row sends a different JumpEnum type as "jumpType", which
                // ProtocolActivity uses for both its title and its URL.
                case R.id.ll_threed_mainfest:
                    ARouter.getInstance().build("/app/protocol_activity")
                            .withInt("jumpType", ContentParse.JumpEnum.THREED_SDK_MANIFEST.getType()).navigation();
                    break;
                case R.id.ll_user_manifest:
                    ARouter.getInstance().build("/app/protocol_activity")
                            .withInt("jumpType", ContentParse.JumpEnum.USER_INFO_MANIFEST.getType()).navigation();
                    break;
                case R.id.ll_user_pact:
                    ARouter.getInstance().build("/app/protocol_activity")
                            .withInt("jumpType", ContentParse.JumpEnum.USER_PACT.getType()).navigation();
                    break;
                case R.id.ll_pro_pact:
                    ARouter.getInstance().build("/app/protocol_activity")
                            .withInt("jumpType", ContentParse.JumpEnum.PRO_PACT.getType()).navigation();
                    break;
                // Despite the ids, rl_delete_account opens the cancellation dialog and rl_register
                // opens the logout dialog.
                case R.id.rl_delete_account:
                    showConfirmDialog(false);
                    break;
                case R.id.rl_register:
                    showConfirmDialog(true);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void init() {
        super.init();
        // Setting the handler routes the layout's click bindings to ClickHandler.onClick.
        binding.setHandler(new ClickHandler());
        // The status bar height becomes the spacer's top margin, pushing content below the status
        // bar. The cast requires the spacer's parent to be a LinearLayout.
        int height = StatusBarUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.statusBarView
                .getLayoutParams();
        params.topMargin = height;
        binding.statusBarView.setLayoutParams(params);
    }


}
