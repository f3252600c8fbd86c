/*
 * Shows up to three login options filtered by the stored config, and logs in by phone screen or
 * third-party sign-in. init() tags each visible option view with its LoginType, and the presenter
 * reads that tag on click. The static login method is shared with the phone screen. It posts to
 * the server off the main thread, stores the returned login and opens the main screen on a fresh
 * task.
 */
package com.belnorex.login_vip_module.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnorex.base.common.activity.BaseActivity;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.net.Api;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.databinding.ActivityLoginBinding;

import org.json.JSONObject;

import java.util.List;

import constants.LoginType;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.alibaba.android.arouter.launcher.ARouter;
import signin.ThirdPartySignIn;

@Route(path = "/login_vip/login")
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    /**
     * Indexed by type.ordinal(), so these entries follow the declaration order of LoginType.
     */
    private static final String[] NAMES = {"手机号登录", "QQ登录", "微信登录"};

    @Override
    public boolean isTitleBarHidden() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /** Offers the login types that the stored config allows, the first one as the main option. */
    @Override
    public void init() {
        // With no stored config the list is empty and all three options are hidden.
        List<Integer> allowed = AppUtil.config().getConfigVo().getLoginTypes();
        View[] options = {binding.loginOptionLayout, binding.secondOptionLayout, binding.thirdOptionLayout};
        // n counts filled option slots; more than three allowed types would index past options.
        int n = 0;
        for (LoginType type : LoginType.values()) {
            // If the allowed types are phone and WeChat, slot 0 gets phone, slot 1 gets WeChat and
            // slot 2 is hidden.
            if (allowed.contains(type.getCode())) {
                // onClick reads this tag to know which login the view stands for.
                options[n].setTag(type);
                ((TextView) ((ViewGroup) options[n++]).getChildAt(0)).setText(NAMES[type.ordinal()]);
            }
        }
        // Every unused slot is hidden, so gaps never show.
        for (; n < options.length; n++) {
            options[n].setVisibility(View.GONE);
        }
        // The main option's text carries the same LoginType, so tapping the text acts like tapping
        // its layout.
        binding.loginOptionText.setTag(binding.loginOptionLayout.getTag());
        Terms.link(binding.termsText);
        // Set last, after every tag is in place, so clicks always find their LoginType.
        binding.setPresenter(new LoginPresenter());
    }

    public class LoginPresenter {
        /** Each option view carries its LoginType. */
        public void onClick(View v) {
            LoginType type = (LoginType) v.getTag();
            // Phone login opens its own screen with no terms check here; that screen checks the
            // terms itself.
            if (type == LoginType.phone) {
                ARouter.getInstance().build("/login_vip/phone").navigation(LoginActivity.this);
            } else if (Terms.agreed(binding.termsCheckBox, binding.tipText)) {
                // The third-party result goes as "openId" to a path named after the type, such as
                // "/login/" plus its name.
                login(LoginActivity.this, "/login/" + type.name(), "openId", ThirdPartySignIn.signIn(LoginActivity.this, type.name()));
            }
        }
    }

    /** Logs in through the server: the login is stored and the main screen replaces the login screens. */
    static void login(BaseActivity<?> page, String path, String key, String value) {
        // Builds the request and runs Api.post on an io thread; JSONObject.put's JSONException is
        // thrown inside the callable and so reaches the error handler.
        Observable.fromCallable(() -> Api.post(path, new JSONObject().put(key, value), LoginModel.class))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    AppUtil.saveLoginResponse(model);
                    ARouter.getInstance().build("/app/main")
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation(page);
                    page.finish();
                }, e -> page.showToast(e.getMessage()));
    }
}
