/*
 * Reads a NavigationTarget code from the launch intent, opens the main page for home and the login
 * page for any other code, then finishes at once.
 */
package com.belnorex.module_advert.ui;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import constants.NavigationTarget;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The advert launch page. It would show an ad; this plain stand-in (no ad network) goes straight
 * on to where the launch screen sent it (extra router_param_ad_launcher_intent: a NavigationTarget
 * code) and closes.
 */
@Route(path = "/advert/launcher")
public class AdvertLauncherActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra defaults to the login code, so a bare launch lands on login.
        int target = getIntent().getIntExtra("router_param_ad_launcher_intent", NavigationTarget.login.getCode());
        ARouter.getInstance().build(target == NavigationTarget.home.getCode() ? "/app/main" : "/login_vip/login").navigation(this);
        // Finishing right after navigating keeps this page off the back stack.
        finish();
    }
}
