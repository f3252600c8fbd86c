/*
 * Returns a centred TextView built in code as the whole fragment view; no layout is inflated and
 * the container is not used.
 */
package com.belnorex.module_advert.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the advert tab's content (articles served by an ad network, which is not rebuilt
 * here): a plain placeholder page.
 */
public class AdvertTabFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the inflater's context so the text view picks up the host's theme.
        TextView placeholder = new TextView(inflater.getContext());
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setText("优选文章");
        return placeholder;
    }
}
