/*
 * Gates VIP features. Callers pass the work as a Callback, and it runs right away only when
 * AppUtil reports a VIP login. Everyone else is routed to the VIP page.
 */
package com.belnorex.base.utils;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import vip.VipType;

/**
 * The purchase check in front of the VIP functions.
 */
public class VipUtil {
    /**
     * Created eagerly and holds no state, so one instance serves every caller.
     */
    private static final VipUtil instance = new VipUtil();

    public interface Callback {
        void onCanUse();
    }

    public static VipUtil getInstance() {
        return instance;
    }

    /** Runs the function for a VIP login; anyone else is sent to the VIP page. */
    public void checkCanUseVipFunction(Context context, Callback callback) {
        if (AppUtil.isVip()) {
            // Runs synchronously on the calling thread.
            callback.onCanUse();
        } else {
            // The callback is never invoked on this path, even if the user later buys VIP; the
            // caller must check again.
            ARouter.getInstance().build("/login_vip/vip")
                    .withInt("router_param_vip_type", VipType.unlock.getValue()).navigation(context);
        }
    }
}
