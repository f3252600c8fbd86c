package com.tencent.open.c;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.RelativeLayout;

public class a_2 extends RelativeLayout
{

    public Rect d = null;

    public a_2(Context context)
    {
        super(context);
        this.d = new Rect();
    }
    
    public a_3 e = null;

    public interface a_3
    {
        void a(int popHeight);

        void a();
    }
    
    /**
     * The context must be an Activity, or the cast throws. Example: display 2000, visible top 60,
     * offered height 1200 gives 2000 - 60 - 1200 = 740. That is over 100, so e.a gets the visible
     * height minus padding. e is skipped when null or when the offered height is 0.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int maxPopHeight = MeasureSpec.getSize(heightMeasureSpec);
        Activity activity = (Activity) getContext();
        View decorView = activity.getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(d);
        int decorHeight = d.top;
        int displayHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        int popHeight = (displayHeight - decorHeight) - maxPopHeight;
        if (e != null && maxPopHeight != 0)
        {
            int popThreshold = 100;
            if (popHeight > popThreshold)
            {
                int realShowKeyboardHeight =  Math.abs( d.height() ) - getPaddingBottom()-getPaddingTop();
                e.a(realShowKeyboardHeight);
            }
            else
            {
                e.a();
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
