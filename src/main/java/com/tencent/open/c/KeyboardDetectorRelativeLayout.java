/*
 * RelativeLayout that, on every measure pass, compares the height it is offered with the visible
 * window area to judge whether the soft keyboard is showing. It reports the result to an optional
 * listener and then measures normally. One Rect is reused across passes as the output of
 * getWindowVisibleDisplayFrame.
 */
package com.tencent.open.c;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.RelativeLayout;

public class KeyboardDetectorRelativeLayout extends RelativeLayout
{

    /**
     * Holds the frame from the most recent measure pass, and is public so callers can read it.
     */
    public Rect visibleFrame = null;

    public KeyboardDetectorRelativeLayout(Context context)
    {
        super(context);
        this.visibleFrame = new Rect();
    }
    
    /**
     * Optional. It is called on every qualifying measure pass, not only when the keyboard state
     * changes, so repeated calls with the same state are possible.
     */
    public KeyboardListener listener = null;

    public interface KeyboardListener
    {
        void onKeyboardShown(int popHeight);

        void onKeyboardHidden();
    }
    
    /**
     * The context must be an Activity, or the cast throws. Example: display 2000, visible top 60,
     * offered height 1200 gives 2000 - 60 - 1200 = 740. That is over 100, so the listener gets the
     * visible height minus padding. The listener is skipped when null or when the offered height is 0.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int maxPopHeight = MeasureSpec.getSize(heightMeasureSpec);
        Activity activity = (Activity) getContext();
        View decorView = activity.getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(visibleFrame);
        // Distance from the top of the screen down to the visible frame.
        int decorHeight = visibleFrame.top;
        int displayHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        int popHeight = (displayHeight - decorHeight) - maxPopHeight;
        if (listener != null && maxPopHeight != 0)
        {
            int popThreshold = 100;
            if (popHeight > popThreshold)
            {
                int realShowKeyboardHeight =  Math.abs( visibleFrame.height() ) - getPaddingBottom()-getPaddingTop();
                listener.onKeyboardShown(realShowKeyboardHeight);
            }
            else
            {
                listener.onKeyboardHidden();
            }
        }
        // The listener runs before this layout's own size is measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
