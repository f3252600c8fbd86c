/*
 * Shows an agreement page. init injects jumpType from the route extras, sets the title from the
 * matching ContentParse.JumpEnum, and loads the URL that ContentParse.getProTocolUrl returns for
 * that type into the web view.
 */
package com.obderia.diversify.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obderia.diversify.R;
import com.obderia.diversify.databinding.ActivityProtocolBinding;
import com.belnorex.base.common.activity.BaseActivity;
import com.belnorex.base.utils.ContentParse;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * @Desc 协议
 */
@Route(path = "/app/protocol_activity")
public class ProtocolActivity extends BaseActivity<ActivityProtocolBinding> {

    /**
     * Filled from the "jumpType" extra by ARouter injection in init; it stays 0 when the extra is
     * absent.
     */
    @Autowired(name = "jumpType")
    public int jumpType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    public View getToolbarView() {
        return binding.titleBar;
    }

    /**
     * An unknown jumpType, including the default 0 when no enum matches, falls back to the generic
     * "协议" title.
     */
    public final String getTitleForType() {
        ContentParse.JumpEnum type = ContentParse.JumpEnum.getType(jumpType);
        if (type != null) {
            return type.getDesc();
        }
        return "协议";
    }

    @Override
    public void init() {
        // Injection must come first, since the title and URL below both read jumpType.
        ARouter.getInstance().inject(this);

        binding.titleBar.setTitle(getTitleForType());
        binding.webView.loadUrl(ContentParse.getProTocolUrl(jumpType));
    }


}
