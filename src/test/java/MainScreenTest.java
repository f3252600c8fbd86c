/*
 * Covers the main screen: the bottom tab bar, the double back press that exits, the home grid of
 * features and the ARouter route table. Each test builds a fresh MainActivity after changing
 * static AppUtil state, because the switches in AppUtil.advertModel and the saved login are read
 * when the screen and its adapters are built. setUp clears VipDialog.isShown so that the
 * back-press test starts with the VIP offer not yet shown. tapHomeItem lays out a standalone grid
 * outside any activity and returns the intent a tapped item starts.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.module_advert.ui.AdvertTabFragment;
import com.obderia.diversify.SettingFragment;
import com.obderia.diversify.activity.MainActivity;
import com.obderia.diversify.adapter.MainItemAdapter;
import com.obderia.diversify.adapter.MainTabAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.alibaba.android.arouter.launcher.ARouter;
import vip.VipDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // isShown is static, so it is reset here so that each test starts as if the dialog had
        // never been shown.
        VipDialog.isShown = false;
    }

    private MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void tabsFollowTheSwitchAndATapShowsItsPage() {
        // Without the tab switch the bar has three tabs; turning on hasTab adds a fourth, which
        // the later clicks at positions 2 and 3 rely on.
        assertEquals(3, main().binding.recyclerView.getAdapter().getItemCount());
        AppUtil.advertModel.switchVo.hasTab = true;
        MainActivity activity = main();
        RecyclerView tabs = activity.binding.recyclerView;
        assertEquals(4, tabs.getAdapter().getItemCount());
        // Swiping the pager is turned off, so pages change only through taps on the tab bar.
        assertFalse(activity.binding.viewPager.isUserInputEnabled());
        tabs.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Tab clicks post the page change, so the looper is idled before the pager position and
        // the resumed fragment are checked.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        assertEquals(2, ((MainTabAdapter) tabs.getAdapter()).selectedPosition);
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AdvertTabFragment && f.isResumed()));
        tabs.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SettingFragment && f.isResumed()));
    }

    private void back(MainActivity activity) {
        // Calls onKeyDown directly, so the activity's own back handling runs without dispatching a
        // real key event.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backOffersVipOnceThenAsksTwiceToExit() {
        AppUtil.advertModel.switchVo.hasVip = true;
        MainActivity activity = main();
        // With hasVip on, the first back press only shows the VIP dialog and shows no exit toast.
        back(activity);
        assertTrue(VipDialog.isShown);
        assertNull(ShadowToast.getTextOfLatestToast());
        back(activity);
        assertEquals("再点击一次退出应用程序", ShadowToast.getTextOfLatestToast());
        // Moving the last press time 2500 ms into the past puts the next press outside the
        // double-press window, so it counts as a first press again and shows the toast instead of
        // exiting.
        activity.lastBackPressTime -= 2500;
        ShadowToast.reset();
        back(activity);
        assertEquals("再点击一次退出应用程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        back(activity);
        assertTrue(activity.isFinishing());
    }

    private Intent tapHomeItem(int position) {
        FrameLayout parent = new FrameLayout(app);
        RecyclerView grid = new RecyclerView(parent.getContext());
        grid.setLayoutManager(new GridLayoutManager(parent.getContext(), 3));
        grid.setAdapter(new MainItemAdapter());
        parent.addView(grid);
        // A raw 1000 carries MeasureSpec mode UNSPECIFIED with size 1000; the explicit layout then
        // creates view holders for every item so they can be clicked.
        grid.measure(1000, 1000);
        grid.layout(0, 0, 1000, 1000);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void homeGridIsBehindTheVipCheckButArticles() {
        // A user who is not VIP gets two items, and both send the user to the VIP page instead of
        // the feature.
        assertEquals(2, new MainItemAdapter().getItemCount());
        assertTrue(tapHomeItem(0).getComponent().getClassName().endsWith("VipActivity"));
        assertTrue(tapHomeItem(1).getComponent().getClassName().endsWith("VipActivity"));
        LoginModel vip = new LoginModel();
        vip.userId = "u1";
        vip.vip = true;
        AppUtil.saveLoginResponse(vip);
        AppUtil.advertModel.switchVo.hasTab = true;
        // After a VIP login with hasTab on, a new adapter gains a third item, and each item opens
        // its own screen.
        assertEquals("优选文章", new MainItemAdapter().getData().get(2).getText());
        assertTrue(tapHomeItem(0).getComponent().getClassName().endsWith("InputTranslateActivity"));
        assertTrue(tapHomeItem(1).getComponent().getClassName().endsWith("RecordTranslateActivity"));
        assertTrue(tapHomeItem(2).getComponent().getClassName().endsWith("AdvertTabActivity"));
    }

    @Test
    public void everyRouteOpensItsScreenWithItsExtras() {
        Object[][] routes = {
                {"/app/hadCollectInfo", "HadCollectInfoActivity", null},
                {"/app/main", "MainActivity", null},
                {"/app/protocol_activity", "ProtocolActivity", "jumpType"},
                {"/mine/setting_activity", "SettingActivity", null},
                {"/translate/input", "InputTranslateActivity", null},
                {"/translate/record", "RecordTranslateActivity", null},
                {"/login_vip/login", "LoginActivity", null},
                {"/login_vip/phone", "PhoneLoginActivity", null},
                {"/login_vip/vip", "VipActivity", "router_param_vip_type"},
                {"/advert/launcher", "AdvertLauncherActivity", "router_param_ad_launcher_intent"},
                {"/advert/tab", "AdvertTabActivity", null},
        };
        // Makes Robolectric fail when an intent names an activity that the manifest does not
        // declare.
        shadowOf(app).checkActivities(true);
        for (Object[] route : routes) {
            Postcard postcard = ARouter.getInstance().build((String) route[0]);
            if (route[2] != null) {
                // 5 is an arbitrary marker value, checked below to prove that the extra reaches
                // the started intent.
                postcard.withInt((String) route[2], 5);
            }
            postcard.navigation();
            Intent intent = shadowOf(app).getNextStartedActivity();
            // The greedy regex drops everything up to the last dot, so ".activity.MainActivity"
            // becomes "MainActivity"; the route path is the failure message.
            assertEquals(route[0] + "", route[1], intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            if (route[2] != null) {
                assertEquals(5, intent.getIntExtra((String) route[2], 0));
            }
        }
    }
}
