/*
 * Puts one AdvertTabFragment into the content area the first time the screen is created.
 */
package com.belnorex.module_advert.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The advert tab on a screen of its own (/advert/tab): holds one AdvertTabFragment.
 */
@Route(path = "/advert/tab")
public class AdvertTabActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the fragment by itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AdvertTabFragment()).commitNow();
        }
    }
}
