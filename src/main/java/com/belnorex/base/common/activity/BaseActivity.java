/*
 * Provides a common onCreate for screens. It hides the action bar on request, inflates and binds
 * the subclass layout, optionally lays content under a transparent status bar, and then hands over
 * to init(). Subclasses steer this through overridable hooks. dispatchTouchEvent adds an optional
 * left-edge swipe that closes the screen. The swipe uses swipeStartX, which a touch-down sets and
 * a touch-up reads and clears.
 */
package com.belnorex.base.common.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnorex.base.utils.ToastCommon;

import util.StatusBarUtil;

/**
 * Binds the layout of getLayoutId(), applies the screen's hooks, then calls init().
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Null until onCreate binds the layout, so it is only usable from init() onward.
     */
    public B binding;
    /** X of the touch that started at the left edge, or -1. */
    private float swipeStartX = -1;

    public abstract int getLayoutId();

    public View getToolbarView() {
        return null;
    }

    public void init() {
    }

    /** The content is drawn under a transparent status bar; the toolbar view is padded below it. */
    public boolean isImmersive() {
        return false;
    }

    /** A swipe from the left edge finishes the screen. */
    public boolean isSwipeEnabled() {
        return false;
    }

    public boolean isTitleBarHidden() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSupportActionBar() is null when the theme has no action bar, hence the check before
        // hide().
        if (isTitleBarHidden() && getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Binding comes before getToolbarView(), so a subclass can return a view taken from
        // binding.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        View toolbar = getToolbarView();
        if (isImmersive()) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // These flags let the layout extend under the status bar while keeping its size stable
            // as system bars change.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (toolbar != null) {
                // Adds the status bar height to the toolbar's existing top padding, so its
                // contents sit below the bar and not behind it.
                toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + StatusBarUtil.getStatusBarHeight(this),
                        toolbar.getPaddingRight(), toolbar.getPaddingBottom());
            }
        }
        // Runs last, so subclasses see binding and the window setup already applied.
        init();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isSwipeEnabled()) {
            // The edge zone is 24dp in pixels; at density 3 it is 72px.
            float edge = 24 * getResources().getDisplayMetrics().density;
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                // Only a touch that begins inside the edge zone arms the swipe; any other
                // touch-down disarms it.
                swipeStartX = ev.getX() <= edge ? ev.getX() : -1;
            } else if (ev.getAction() == MotionEvent.ACTION_UP && swipeStartX >= 0) {
                // The finger must travel right more than a third of the window width. On a 1080px
                // window, a start at 30 and a release at 400 moves 370, which is over 360, so the
                // screen closes.
                boolean far = ev.getX() - swipeStartX > getWindow().getDecorView().getWidth() / 3f;
                // Cleared on every release, so each swipe must begin with a new edge touch-down.
                swipeStartX = -1;
                if (far) {
                    finish();
                    // Consuming the release keeps children from treating it as a click on a
                    // closing screen.
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void showToast(String message) {
        ToastCommon.showMyToast(this, message);
    }
}
