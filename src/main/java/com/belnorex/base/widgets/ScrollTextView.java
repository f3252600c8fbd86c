/*
 * Lets a text view scroll its content by dragging.
 */
package com.belnorex.base.widgets;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that scrolls its own long text.
 */
public class ScrollTextView extends AppCompatTextView {
    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Scrolling only happens when the view is shorter than its text, for example with maxLines
        // or a fixed height.
        setMovementMethod(ScrollingMovementMethod.getInstance());
    }
}
