/*
 * Covers the settings tab on the main screen, the settings screen, the account screen, feedback
 * and cache clearing. Before each test an AppServer is started with account u1, a VIP login for u1
 * is saved and UserSession.token is set; the tests then check how logout and account deletion
 * clear this state. Helpers tap views, press buttons on the latest alert dialog, and check and
 * consume the next started intent, so a test reads launches in the order they happen.
 * settingScreen registers this object with EventBus so that onLogout counts LogoutEvents, and
 * tearDown unregisters it.
 */
import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.belnorex.base.model.*;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.login_vip_module.activity.*;
import com.belnorex.module_mine.activity.FeedbackActivity;
import com.obderia.diversify.R;
import com.obderia.diversify.activity.*;
import com.yy.permission_module.activity.PermissionsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.File;
import java.util.function.BooleanSupplier;

import core.UserSession;
import event.LogoutEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import server.AppServer;
import server.SettingCalls;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Application app;
    private AppServer server;
    /**
     * Number of LogoutEvents received; counted only while the test is registered with EventBus.
     */
    private int logouts;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new AppServer().start();
        server.accounts.put("u1", new JSONObject().put("userId", "u1"));
        login();
        UserSession.token = "t1";
    }

    @After
    public void tearDown() {
        server.stop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onLogout(LogoutEvent event) {
        logouts++;
    }

    private static void login() {
        LoginModel login = new LoginModel();
        login.userId = "u1";
        login.vip = true;
        AppUtil.saveLoginResponse(login);
    }

    /**
     * Unlike a plain poll, this fails the test if the condition is still false after about three
     * seconds, that is 300 tries 10 ms apart with the main looper idled between them.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    private static void press(int button) {
        // Acts on the most recently shown alert dialog, so a test must open the dialog it means
        // just before pressing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private Intent opens(Activity screen, int id, Class<?> page) {
        tap(screen, id);
        // Consumes the started intent, so a test that calls opens several times in a row checks
        // each launch exactly once.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private void protocol(Activity screen, int id, int jumpType) {
        assertEquals(jumpType, opens(screen, id, ProtocolActivity.class).getIntExtra("jumpType", 0));
    }

    private static <T extends Activity> T start(Class<T> page, Intent intent) {
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** The settings tab as the app shows it: the main screen's last tab. */
    private ActivityController<MainActivity> tabHost() {
        ActivityController<MainActivity> host = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView tabs = host.get().binding.recyclerView;
        tabs.findViewHolderForAdapterPosition(tabs.getAdapter().getItemCount() - 1).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        return host;
    }

    private user_manageActivity accountScreen() {
        return start(user_manageActivity.class, opens(tabHost().get(), R.id.user_manage, user_manageActivity.class));
    }

    private int vipIcon(Activity tab) {
        // Returns the drawable resource the VIP button background was created from, which tells
        // the member and non-member icons apart.
        return shadowOf(tab.findViewById(R.id.open_member).getBackground()).getCreatedFromResId();
    }

    @Test
    public void settingTab() {
        // An empty LoginModel replaces the VIP login from setUp, so the tab first shows the
        // non-member text and icon.
        AppUtil.saveLoginResponse(new LoginModel());
        ActivityController<MainActivity> host = tabHost();
        MainActivity tab = host.get();
        TextView vip = tab.findViewById(R.id.btn_vip);
        assertEquals("开通会员", vip.getText().toString());
        assertEquals(R.drawable.open_member_ico, vipIcon(tab));
        assertEquals(View.GONE, tab.findViewById(R.id.tv_icp_information).getVisibility());
        login();
        // Pausing and resuming the same host makes the tab reread the login and switch to the
        // member state.
        host.pause().resume();
        assertEquals("VIP会员", vip.getText().toString());
        assertEquals(R.drawable.combine_member_ico, vipIcon(tab));
        ConfigResponse config = new ConfigResponse();
        config.configVo.filingsContent = "京ICP备0001号";
        AppUtil.saveConfigResponse(config);
        // A new host is built so the tab reads the config just saved; the filing number line is
        // hidden until filingsContent is set.
        tab = tabHost().get();
        TextView icp = tab.findViewById(R.id.tv_icp_information);
        assertEquals("APP备案号：京ICP备0001号", icp.getText().toString());
        assertEquals(View.VISIBLE, icp.getVisibility());

        assertEquals(0, opens(tab, R.id.open_member, VipActivity.class).getIntExtra("router_param_vip_type", -1));
        int[] rows = {R.id.tv_user_agree, R.id.tv_privacy_policy, R.id.Share_SDK, R.id.childFrivacy, R.id.personalinfoList};
        for (int i = 0; i < rows.length; i++) {
            // Rows open the protocol page with jumpType values 3 to 7 in order; for example
            // tv_user_agree gives 3 and personalinfoList gives 7.
            protocol(tab, rows[i], i + 3);
        }
        opens(tab, R.id.had_collect_info, HadCollectInfoActivity.class);
        // Granting the permission first lets the permissions list show it as granted.
        shadowOf(app).grantPermissions("android.permission.INTERNET");
        Intent intent = opens(tab, R.id.privatepermissionlist, PermissionsActivity.class);
        ViewGroup content = start(PermissionsActivity.class, intent).findViewById(android.R.id.content);
        ListView list = (ListView) content.getChildAt(0);
        String listed = "";
        for (int i = 0; i < list.getCount(); i++) {
            listed += list.getItemAtPosition(i);
        }
        assertTrue(listed.contains("android.permission.INTERNET：已授权"));
    }

    @Test
    public void settingScreen() throws Exception {
        // Registered only here, since this is the only test that counts LogoutEvents.
        EventBus.getDefault().register(this);
        ARouter.getInstance().build("/mine/setting_activity").navigation();
        SettingActivity screen = start(SettingActivity.class, shadowOf(app).getNextStartedActivity());
        opens(screen, R.id.ll_who_we_are, PermissionsActivity.class);
        protocol(screen, R.id.ll_threed_mainfest, 5);
        protocol(screen, R.id.ll_user_manifest, 7);
        protocol(screen, R.id.ll_user_pact, 3);
        protocol(screen, R.id.ll_pro_pact, 4);
        tap(screen, R.id.rl_register);
        press(BUTTON_POSITIVE);
        assertFalse(AppUtil.isLogin());

        login();
        // With no account on the server, deleting fails with a toast, the user stays logged in and
        // no LogoutEvent is posted.
        server.accounts.clear();
        tap(screen, R.id.rl_delete_account);
        press(BUTTON_POSITIVE);
        await(() -> "账号不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppUtil.isLogin());
        assertEquals(0, logouts);

        // With the account restored, deleting posts exactly one LogoutEvent, removes the account
        // from the server and logs the user out.
        server.accounts.put("u1", new JSONObject().put("userId", "u1"));
        tap(screen, R.id.rl_delete_account);
        press(BUTTON_POSITIVE);
        await(() -> logouts == 1);
        assertFalse(server.accounts.containsKey("u1"));
        assertFalse(AppUtil.isLogin());
        tap(screen, R.id.iv_back);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void accountLogoutOnceForADoubleTap() {
        user_manageActivity screen = accountScreen();
        tap(screen, R.id.logout_ly);
        // Two taps on logout and one on cancel still leave only one dialog shown, so the positive
        // press below acts on the single logout dialog.
        tap(screen, R.id.logout_ly);
        tap(screen, R.id.cancel_account_ly);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        press(BUTTON_POSITIVE);
        assertFalse(AppUtil.isLogin());
        assertNull(UserSession.token);
        SharedPreferences lang = app.getSharedPreferences("yuyantranslate", 0);
        // Logging out resets the saved language pair to the two values the translate screen starts
        // with.
        assertEquals("中文英语", lang.getString("yuanyuzhong", "") + lang.getString("houyuzhong", ""));
        assertTrue(screen.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void accountCancel() throws Exception {
        user_manageActivity screen = accountScreen();
        tap(screen, R.id.cancel_account_ly);
        press(BUTTON_POSITIVE);
        // Cancelling the account finishes the screen only after the server call, hence the wait
        // before the server and session checks.
        await(screen::isFinishing);
        assertFalse(server.accounts.containsKey("u1"));
        assertFalse(AppUtil.isLogin());
        assertNull(UserSession.token);
    }

    @Test
    public void feedback() throws Exception {
        FeedbackActivity page = start(FeedbackActivity.class, opens(tabHost().get(), R.id.tv_feedback, FeedbackActivity.class));
        page.send.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        page.input.setText("翻译很准");
        page.send.performClick();
        await(page::isFinishing);
        // The test expects SettingCalls.feedback to hold each text the server received, so its
        // toString shows the single submitted entry.
        assertEquals("[翻译很准]", SettingCalls.feedback.toString());
    }

    @Test
    public void clearCache() throws Exception {
        // A file inside a subfolder checks that clearing the cache also empties nested folders.
        File file = new File(app.getCacheDir(), "img/a.png");
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());
        tap(tabHost().get(), R.id.tv_clear_cache);
        press(BUTTON_NEGATIVE);
        assertTrue(file.exists());
        tap(tabHost().get(), R.id.tv_clear_cache);
        press(BUTTON_POSITIVE);
        // The positive button leaves the cache directory with no entries at all, the subfolder
        // included.
        assertEquals(0, app.getCacheDir().listFiles().length);
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
    }
}
