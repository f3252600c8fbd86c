/*
 * Tears ARouter down before App's startup, so each test sets it up anew.
 */
package com.obderia.diversify;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Robolectric makes a new Application per test but keeps ARouter's statics: reset them first.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        // An InitException leaves nothing to reset, so it is skipped.
        try {
            ARouter.getInstance().destroy();
        } catch (InitException firstRun) {
        }
        super.onCreate();
    }
}
