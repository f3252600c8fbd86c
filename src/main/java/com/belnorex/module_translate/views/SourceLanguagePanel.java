/*
 * A text view that opens a popup on every tap. showPopup copies the panel's current text into a
 * new padded TextView and shows it in a focusable PopupWindow below the anchor. It reports true to
 * the listener before showing and false when the popup is dismissed. setAnchor and
 * setPopupListener must be called before the first tap, because showPopup uses both fields
 * directly.
 */
package com.belnorex.module_translate.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The source-language panel: a tap shows a popup under the anchor view and tells the listener when
 * the popup shows and when it hides.
 */
public class SourceLanguagePanel extends AppCompatTextView {
    public interface PopupListener {
        void onPopup(boolean isShow);
    }

    private View anchor;
    private PopupListener popupListener;

    public SourceLanguagePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set in the constructor, so inflating the view is enough to make taps open the popup; a
        // later setOnClickListener call replaces this.
        setOnClickListener(v -> showPopup());
    }

    public void setAnchor(View anchor) {
        this.anchor = anchor;
    }

    public void setPopupListener(PopupListener popupListener) {
        this.popupListener = popupListener;
    }

    private void showPopup() {
        TextView content = new TextView(getContext());
        content.setText(getText());
        // Padding values are raw pixels.
        content.setPadding(32, 16, 32, 16);
        // Focusable, so the popup takes focus and the back key dismisses it, which fires the
        // listener with false.
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Each tap builds a new popup with its own dismiss listener, so every popup that is shown
        // reports false once when it goes away.
        popup.setOnDismissListener(() -> popupListener.onPopup(false));
        popupListener.onPopup(true);
        popup.showAsDropDown(anchor);
    }
}
