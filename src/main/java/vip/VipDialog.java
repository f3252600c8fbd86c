package vip;

import android.app.Dialog;
import android.content.Context;

/**
 * SKELETON (the login/VIP issue replaces it): a dialog offering VIP.
 */
public class VipDialog extends Dialog {
    public static boolean isShown;

    public VipDialog(Context context) {
        super(context);
    }

    public void show(boolean isBack) {
        isShown = true;
        show();
    }
}
