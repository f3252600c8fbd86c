/*
 * Shows one recordFragment, built with a null argument, in the content area the first time the
 * screen is created; commitNow attaches it before onCreate returns.
 */
package com.belnorex.module_translate.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnorex.module_translate.fragment.recordFragment;

/**
 * The voice translation tab on a screen of its own (/translate/record): holds one recordFragment.
 */
@Route(path = "/translate/record")
public class RecordTranslateActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager puts the saved fragment back, so adding one here
        // would make a second.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new recordFragment(null)).commitNow();
        }
    }
}
