/*
 * Routed screen at "/app/hadCollectInfo" that only supplies its layout resource and hands the
 * binding's title bar to the base activity as its toolbar.
 */
package com.obderia.diversify.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obderia.diversify.R;
import com.obderia.diversify.databinding.ActivityHadCollectInfoBinding;
import com.belnorex.base.common.activity.BaseActivity;

/**
 * @Desc 已经录入信息
 */
@Route(path = "/app/hadCollectInfo")
public class HadCollectInfoActivity extends BaseActivity<ActivityHadCollectInfoBinding> {
    @Override
    public View getToolbarView() {
        return binding.titleBar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_had_collect_info;
    }
}
