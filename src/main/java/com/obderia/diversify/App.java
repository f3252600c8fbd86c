/*
 * Application startup: passes itself to AppUtil.init, registers SessionUtil.tracker so every later
 * activity is tracked, then initializes ARouter.
 */
package com.obderia.diversify;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.utils.AppUtil;

import core.SessionUtil;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppUtil.init(this);
        registerActivityLifecycleCallbacks(SessionUtil.tracker);
        ARouter.init(this);
    }
}
