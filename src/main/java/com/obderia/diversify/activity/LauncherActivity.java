/*
 * Startup screen that decides where the user goes next. init may first show a first-launch dialog,
 * then requestConfig obtains a token when the session has none and loads the config.
 * onConfigLoaded may register a dynamic shortcut on a background thread, then applyConfig filters
 * the config, saves it and either asks the presenter to check the login or goes to login.
 * goToLogin and goToHome pass through an ad launch page when that switch is on, carrying the final
 * target as an int code. The static shortcut flag is set on every init and read and reset by
 * MainActivity.
 */
package com.obderia.diversify.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.obderia.diversify.R;
import com.obderia.diversify.databinding.ActivityLauncherBinding;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.model.AdvertModel;
import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.utils.AppUtil;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import constants.LoginType;
import constants.NavigationTarget;
import constants.PayType;

import core.UserSession;

import io.reactivex.disposables.Disposable;

import launcher.LauncherPresenter;
import launcher.LauncherView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import welcome.FirstLaunchDialog;

/**
 * @Desc 欢迎页
 */
public class LauncherActivity extends BaseMvpActivity<ActivityLauncherBinding, LauncherView, LauncherPresenter>
        implements LauncherView {

    // 是否点击桌面快捷方式
    public static boolean isClickShortcut = false;

    @Override
    public LauncherPresenter createPresenter() {
        return new LauncherPresenter();
    }

    /**
     * With the launch-page switch on, the ad page gets the login target code to forward to;
     * otherwise the login route opens directly. Finishing afterwards keeps Back from returning to
     * this screen.
     */
    public final void goToLogin() {
        if (AppUtil.advertModel.getSwitchVo().isHasLaunchPage()) {
            ARouter.getInstance().build("/advert/launcher")
                    .withInt("router_param_ad_launcher_intent", NavigationTarget.login.getCode()).navigation();
        } else {
            ARouter.getInstance().build("/login_vip/login").navigation();
        }
        finish();
    }

    /**
     * Same split as goToLogin, but the target is the home code or "/app/main".
     */
    public final void goToHome() {
        if (AppUtil.advertModel.getSwitchVo().isHasLaunchPage()) {
            ARouter.getInstance().build("/advert/launcher")
                    .withInt("router_param_ad_launcher_intent", NavigationTarget.home.getCode()).navigation();
        } else {
            ARouter.getInstance().build("/app/main").navigation();
        }
        finish();
    }

    /**
     * A null config vo does nothing at all, so no navigation happens and the user stays on this
     * screen. Otherwise only Alipay, WeChat and bank pay types and phone, QQ and WeChat login
     * types are kept, in their original order; for example, pay types [aliPay, other, bank] become
     * [aliPay, bank].
     */
    public final void applyConfig(ConfigResponse response) {
        ConfigResponse.ConfigVoBean config = response.getConfigVo();
        if (config != null) {
            List<ConfigResponse.ConfigVoBean.PayWayModel> payTypeWayList = new ArrayList<>();
            for (ConfigResponse.ConfigVoBean.PayWayModel model : config.getPayTypeModels()) {
                if (model.getPayType() == PayType.aliPay.getCode() || model.getPayType() == PayType.wechat.getCode() || model.getPayType() == PayType.bank.getCode()) {
                    payTypeWayList.add(model);
                }
            }
            config.setPayTypeModels(payTypeWayList);

            List<Integer> loginTypeList = new ArrayList<>();
            for (Integer loginType : config.getLoginTypes()) {
                if (loginType == LoginType.phone.getCode() || loginType == LoginType.qq.getCode() || loginType == LoginType.wechat.getCode()) {
                    loginTypeList.add(loginType);
                }
            }
            config.setLoginTypes(loginTypeList);
            // The response is saved after filtering, so the stored copy holds only the kept pay
            // and login types.
            AppUtil.saveConfigResponse(response);

            // A logged-in user is not sent home here; verification is handed to the presenter
            // instead.
            if (AppUtil.isLogin()) {
                presenter.checkLogin();
            } else {
                goToLogin();
            }
        }
    }

    /**
     * With no session token, a token is requested first, keyed by the device key; the config is
     * loaded right away only when a token already exists.
     */
    public final void requestConfig() {
        if (TextUtils.isEmpty(UserSession.token)) {
            presenter.requestToken(presenter.getDeviceKey());
        } else {
            presenter.loadConfig();
        }
    }

    @Override
    public void onTokenSaved(String token) {
        // The token is stored in the session before loadConfig is called.
        UserSession.token = token;
        presenter.loadConfig();
    }

    @Override
    public void onLoadFailed() {
        // Only a toast is shown: there is no retry and no navigation.
        showToast(getString(R.string.load_failed));
    }

    @Override
    public void onLoginSuccess(LoginModel loginModel) {
        // The login response is saved before moving to home.
        AppUtil.saveLoginResponse(loginModel);
        goToHome();
    }

    @Override
    public void onLoginError(String message) {
        showToast(message);
        // An empty LoginModel replaces the stored login before routing to login.
        AppUtil.saveLoginResponse(new LoginModel());
        goToLogin();
        finish();
    }

    @Override
    public void onConfigLoaded(ConfigResponse response) {
        // The shortcut is built only on API 25 or later, with the uninstall switch on and a
        // non-null uninstall resource; every other case applies the config at once.
        // getResourceVo() is read before these checks.
        int version = Build.VERSION.SDK_INT;
        AdvertModel.ResourceVoBean.UninstallVoBean uninstallVo = AppUtil.advertModel.getResourceVo().getUninstallVo();
        // Android 7.1 is the first level with ShortcutManager, which buildShortcut requires.
        if (version >= Build.VERSION_CODES.N_MR1 && AppUtil.advertModel.getSwitchVo().isHasUninstall() && uninstallVo != null) {
            // buildShortcut runs on the io scheduler, and applyConfig runs on the main thread from
            // both onNext and onError. A failure while building the shortcut therefore still lets
            // startup go on.
            Observable.<ShortcutInfo>create(emitter -> buildShortcut(uninstallVo, emitter))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ShortcutInfo>() {
                        public Disposable disposable;

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onNext(ShortcutInfo shortcutInfo) {
                            applyConfig(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            applyConfig(response);
                        }

                        @Override
                        public void onComplete() {
                            // After the single emitted item, completion disposes the stored
                            // subscription.
                            disposable.dispose();
                        }
                    });
        } else {
            applyConfig(response);
        }
    }

    @Override
    public void onLoginRequired() {
        goToLogin();
    }

    @Override
    public void init() {
        super.init();
        // 判断是否是桌面快捷方式
        isClickShortcut = getIntent().getBooleanExtra("router_param_is_click_short_cut", false);
        // On first launch the config request waits on the dialog. Confirming clears the
        // first-launch flag and continues; cancelling finishes the screen without loading
        // anything.
        if (AppUtil.isFirst()) {
            new FirstLaunchDialog(this, new FirstLaunchDialog.FirstLaunchListener() {
                @Override
                public void onConfirm() {
                    AppUtil.setFirst(false);
                    requestConfig();
                }

                @Override
                public void onCancel() {
                    finish();
                }
            }).show();
        } else {
            requestConfig();
        }

        // This runs on every launch, whether or not the dialog appears, and writes the default
        // source and target language ids and names to "yuyantranslate", replacing any stored pair;
        // apply() writes asynchronously.
        SharedPreferences sharedPreferences = getSharedPreferences("yuyantranslate", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("yuanyuzhongid","zh");
        editor.putString("yuanyuzhong","中文");
        editor.putString("houyuzhongid","en");
        editor.putString("houyuzhong","英语");
        editor.apply();


    }

    @Override
    public boolean isTitleBarHidden() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_launcher;
    }

    /**
     * Decodes the shortcut icon and builds a shortcut labelled with the resource content. Its
     * intent reopens this activity with the shortcut extra set to true. The dynamic shortcut list
     * is replaced with this single entry under a fixed id, so later runs overwrite the same
     * shortcut. The shortcut is then emitted and the stream completed.
     */
    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    private void buildShortcut(AdvertModel.ResourceVoBean.UninstallVoBean resourceVoBean,
                               ObservableEmitter<ShortcutInfo> emitter) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_shortcut,
                null);
        Icon iconWithBitmap = Icon.createWithBitmap(bitmap);
        String shortcutId = "shot_cut";
        ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(LauncherActivity.this, shortcutId)
                .setShortLabel(resourceVoBean.getContent())
                .setLongLabel(resourceVoBean.getContent())
                 .setIcon(iconWithBitmap)
                .setIntent(
                        new Intent()
                                .setAction(Intent.ACTION_MAIN)
                                .setClass(LauncherActivity.this, LauncherActivity.class)
                                .putExtra("router_param_is_click_short_cut", true)
                )
                .build();
        if (shortcutInfo != null) {
            ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
            List<ShortcutInfo> list = new ArrayList<>();
            list.add(shortcutInfo);
            shortcutManager.setDynamicShortcuts(list);
        }
        emitter.onNext(shortcutInfo);
        emitter.onComplete();
    }

}
