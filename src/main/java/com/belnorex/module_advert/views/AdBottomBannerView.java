/*
 * An empty FrameLayout with the two-argument constructor the layout inflater calls, so layouts can
 * declare it.
 */
package com.belnorex.module_advert.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * STAND-IN for the advert module's bottom banner, which shows an ad network's banner: this plain
 * view holds the place and shows nothing.
 */
public class AdBottomBannerView extends FrameLayout {
    public AdBottomBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
