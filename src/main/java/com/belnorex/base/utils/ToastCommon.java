/*
 * Shows a short toast for any context; the base screens and AppUtil route their messages through
 * here.
 */
package com.belnorex.base.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastCommon {
    public static void showMyToast(Context context, String message) {
        // LENGTH_SHORT is used for every message.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
