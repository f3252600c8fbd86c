/*
 * Builds the terms line shared by the login and VIP pages and checks its box. link turns the two
 * bracketed titles in a fixed sentence into tappable spans, and each span routes to the protocol
 * page with a jumpType. agreed is called before an action, and it shows or hides the tip according
 * to the box.
 */
package com.belnorex.login_vip_module.activity;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belnorex.base.utils.ContentParse;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The terms row of the login and VIP pages: its text opens the two documents, and nothing goes on
 * until its box is ticked.
 */
class Terms {
    static void link(TextView terms) {
        SpannableString text = new SpannableString("我已阅读并同意《用户协议》和《隐私政策》");
        span(text, "《用户协议》", ContentParse.JumpEnum.USER_PACT);
        span(text, "《隐私政策》", ContentParse.JumpEnum.PRO_PACT);
        terms.setText(text);
        // Without LinkMovementMethod the TextView passes no taps to the ClickableSpans, so the
        // titles would not open.
        terms.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void span(SpannableString text, String name, ContentParse.JumpEnum type) {
        // The span covers the first occurrence of name, from its start index to that index plus
        // the name's length.
        int start = text.toString().indexOf(name);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // The protocol page tells the two documents apart only by the int jumpType taken
                // from the enum.
                ARouter.getInstance().build("/app/protocol_activity").withInt("jumpType", type.getType()).navigation(view.getContext());
            }
        }, start, start + name.length(), 0);
    }

    /** True when the box is ticked; otherwise the tip asks for it. */
    static boolean agreed(CheckBox box, TextView tip) {
        // The tip is reset on every call, so ticking the box and trying again hides it.
        tip.setVisibility(box.isChecked() ? View.GONE : View.VISIBLE);
        return box.isChecked();
    }
}
