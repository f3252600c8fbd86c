/*
 * Home screen that shows fragments in a pager where swiping is turned off, so only the tab grid
 * changes pages. setupContent builds the input, record, optional advert and setting pages together
 * with matching tab icons. init shows the VIP dialog once when LauncherActivity marked a shortcut
 * launch, then clears that flag. The Back key is routed to handleBackPress, which may show the VIP
 * dialog or run a two-press exit within 2 seconds.
 */
package com.obderia.diversify.activity;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import listener.InputListener;
import listener.RecordListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obderia.diversify.R;
import com.obderia.diversify.SettingFragment;
import com.obderia.diversify.adapter.MainTabAdapter;
import com.obderia.diversify.databinding.ActivityMainBinding;
import com.belnorex.base.adapter.ViewPagerAdapter;
import com.belnorex.base.common.activity.BaseActivity;
import com.belnorex.base.model.MainTabModel;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.module_advert.ui.AdvertTabFragment;
import com.belnorex.module_translate.fragment.inputFragment;
import com.belnorex.module_translate.fragment.recordFragment;

import java.util.ArrayList;
import java.util.List;

import core.SessionUtil;

import com.alibaba.android.arouter.launcher.ARouter;

import vip.VipDialog;

@Route(path = "/app/main")
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Time in milliseconds of the last Back press that showed the exit hint; the starting value of
     * 0 makes the first press always show the hint.
     */
    public long lastBackPressTime = 0;
    public inputFragment translateFragment;
    public recordFragment recordFragment;
    public List<MainTabModel> mainTabModels = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public View getToolbarView() {
        return binding.separatorView;
    }

    @Override
    public void init() {
        ARouter.getInstance().inject(this);
        if (LauncherActivity.isClickShortcut) {
            // The shared flag is cleared right after, so the dialog shows only once per shortcut
            // launch.
            new VipDialog(this).show(false);
            LauncherActivity.isClickShortcut = false;
        }
        // ExitCallback has no members; it is only set as the layout's handler.
        binding.setHandler(new ExitCallback());
        setupContent();
    }

    public class ExitCallback {

    }

    /**
     * While VipDialog.isShown is false and the VIP switch is on, Back shows the dialog instead of
     * counting toward exit. Otherwise, presses more than 2000 ms apart show the hint and record
     * the time, and a press within 2000 ms calls SessionUtil.clear. For example, presses at 10000
     * and 11500 ms are 1500 ms apart, so the second one clears the session.
     */
    public final void handleBackPress() {
        if (!VipDialog.isShown && AppUtil.advertModel.getSwitchVo().isHasVip()) {
            new VipDialog(this).show(true);
        } else if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            showToast("再点击一次退出应用程序");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            SessionUtil.clear();
        }
    }

    /**
     * A clicked tab's position is used directly as the pager index, so fragment order must match
     * tab order. With the tab switch on there are 4 tabs (input, record, advert, setting); with it
     * off there are 3.
     */
    public final void setupContent() {
        List<Fragment> fragments = new ArrayList<>();
        translateFragment = new inputFragment(new InputListener(this));
        recordFragment = new recordFragment(new RecordListener(this));

        fragments.add(translateFragment);
        fragments.add(recordFragment);
        if (AppUtil.advertModel.getSwitchVo().isHasTab()) {
            mainTabModels.add(new MainTabModel(R.mipmap.ic_tab_input_n, R.mipmap.ic_tab_input_p));
            mainTabModels.add(new MainTabModel(R.mipmap.ic_tab_record_n, R.mipmap.ic_tab_record_p));
            mainTabModels.add(new MainTabModel(R.mipmap.ic_tab_advert_n, R.mipmap.ic_tab_advert_p));
            mainTabModels.add(new MainTabModel(R.mipmap.ic_tab_setting_n, R.mipmap.ic_tab_setting_p));
            AdvertTabFragment advertTabFragment = new AdvertTabFragment();
            fragments.add(advertTabFragment);
        } else {
            mainTabModels.add(new MainTabModel(R.mipmap.ic_tab_input_n, R.mipmap.ic_tab_input_p));
            mainTabModels.add(new MainTabModel(R.mipmap.ic_tab_record_n, R.mipmap.ic_tab_record_p));
            mainTabModels.add(new MainTabModel(R.mipmap.ic_tab_setting_n, R.mipmap.ic_tab_setting_p));
        }
        // The setting page is added after the optional advert page, so it always lines up with the
        // last tab.
        SettingFragment settingFragment = new SettingFragment();
        fragments.add(settingFragment);
        // The grid span equals the tab count, which keeps every tab on a single row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, mainTabModels.size()));
        MainTabAdapter mainTabAdapter = new MainTabAdapter();
        mainTabAdapter.setNewData(mainTabModels);
        mainTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            mainTabAdapter.setSelectedPosition(position);
            binding.viewPager.setCurrentItem(position);
        });
        binding.recyclerView.setAdapter(mainTabAdapter);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this);
        viewPagerAdapter.setFragments(fragments);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // With user input off, the page changes only through setCurrentItem from tab clicks.
        binding.viewPager.setUserInputEnabled(false);
        onPageSelected(0);
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * Empty; the call in setupContent has no effect.
     */
    public void onPageSelected(int position) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A Back key-down is consumed here and never reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isTitleBarHidden() {
        return true;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

}
