/*
 * Builds a title bar in code, with no layout file. It places a back arrow that closes the hosting
 * Activity, then a title text that setTitle changes.
 */
package com.belnorex.base.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title bar: a back control that finishes its screen, and the title.
 */
public class CommonTitleBar extends LinearLayout {
    public final TextView backView;
    public final TextView titleView;

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        backView = new TextView(context);
        backView.setText("〈");
        backView.setTextSize(20);
        // Padding is in raw pixels, so it looks smaller on denser screens.
        backView.setPadding(32, 16, 32, 16);
        backView.setOnClickListener(v -> {
            // A context that is not itself an Activity, such as a wrapper, makes the back control
            // do nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        titleView = new TextView(context);
        titleView.setTextSize(18);
        // Added in this order, so the back arrow sits before the title in the horizontal row.
        addView(backView);
        addView(titleView);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
