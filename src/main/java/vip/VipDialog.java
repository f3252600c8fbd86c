/*
 * A standard alert dialog offering VIP. show(isExit) picks the title for the situation and records
 * in a static flag that it has appeared.
 */
package vip;

import android.app.AlertDialog;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Offers VIP: the open control goes to the VIP page, the close control closes the dialog.
 */
public class VipDialog extends AlertDialog {
    /** Set once the dialog has shown in this run, so the main screen offers it on back only once. */
    public static boolean isShown;

    public VipDialog(Context context) {
        super(context);
        setMessage("开通VIP会员，畅享全部翻译功能");
        // Opens the VIP page with VipType.normal, value 0.
        setButton(BUTTON_POSITIVE, "立即开通", (d, which) -> ARouter.getInstance().build("/login_vip/vip")
                .withInt("router_param_vip_type", VipType.normal.getValue()).navigation(context));
        setButton(BUTTON_NEGATIVE, "关闭", (d, which) -> dismiss());
    }

    /** isExit: offered as the user leaves the app. */
    public void show(boolean isExit) {
        setTitle(isExit ? "确定要离开吗？" : "开通会员");
        // Set before showing and never cleared in this class.
        isShown = true;
        show();
    }
}
