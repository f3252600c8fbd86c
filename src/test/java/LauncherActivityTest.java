/*
 * Drives the real launch flow under Robolectric against a test server: consent on first launch,
 * config and advert switches, stored-login checks, load failures, the uninstall shortcut and the
 * reset of the language pair. Each test starts the launcher as the home screen would, then uses
 * waitFor to let the presenter's io work finish and its main-thread callbacks run before checking
 * where the app went.
 */
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.belnorex.base.model.LoginModel;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.login_vip_module.activity.LoginActivity;
import com.belnorex.module_advert.ui.AdvertLauncherActivity;
import com.obderia.diversify.R;
import com.obderia.diversify.activity.LauncherActivity;
import com.obderia.diversify.activity.MainActivity;
import com.obderia.diversify.activity.ProtocolActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import core.UserSession;
import server.AppServer;
import server.LaunchCalls;
import vip.VipDialog;
import welcome.FirstLaunchDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AppServer server;

    @Before
    public void start() throws Exception {
        // Static fields keep their values between tests in one run, so the session token and the
        // shortcut flag are cleared here.
        UserSession.token = null;
        LauncherActivity.isClickShortcut = false;
        server = new AppServer().start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Starts the app as the home screen does: the manifest's MAIN/LAUNCHER activity, or the given intent. */
    static Activity launch(Intent intent) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        if (intent == null) {
            // Resolves the first activity declared for MAIN and LAUNCHER, so the test follows the
            // manifest instead of naming a class.
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            intent.setClassName(app, app.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name);
        }
        // The class comes from the intent's component, so the same helper can replay intents the
        // app itself started.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 300 times at 10 ms, about three seconds, idling the main looper each pass so
        // that callbacks posted through observeOn(mainThread) are delivered.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
    }

    private Class<?> wentTo() {
        // Each call consumes one started intent.
        return shadowOf(shadowOf(app).getNextStartedActivity()).getIntentClass();
    }

    @Test
    public void firstLaunchAsksConsentThenLoadsConfigAndOpensLogin() throws Exception {
        Activity a = launch(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FirstLaunchDialog && dialog.isShowing());
        dialog.findViewById(R.id.tv_disagree).performClick();
        assertTrue(a.isFinishing());

        a = launch(null);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_privacy).performClick();
        // The privacy link opens the protocol page with type 4 while the dialog stays up, so agree
        // can be clicked next.
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(ProtocolActivity.class, shadowOf(page).getIntentClass());
        assertEquals(4, page.getIntExtra("jumpType", 0));
        dialog.findViewById(R.id.tv_agree).performClick();
        // The launcher finishes only after the launch calls report; with no stored login it goes
        // to the login screen.
        waitFor(a::isFinishing);
        assertEquals(LoginActivity.class, wentTo());
        // Consent is remembered, and the parsed config holds login and pay types 0, 1 and 2.
        assertFalse(AppUtil.isFirst());
        assertEquals(Arrays.asList(0, 1, 2), AppUtil.config().getConfigVo().getLoginTypes());
        assertEquals(Arrays.asList(0, 1, 2), AppUtil.config().getConfigVo().getPayTypeModels().stream().map(p -> p.getPayType()).collect(Collectors.toList()));

        LaunchCalls.launchPage = true;
        a = launch(null);
        // The latest dialog is still the earlier one, so the third launch did not ask for consent
        // again.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        waitFor(a::isFinishing);
        Intent advert = shadowOf(app).getNextStartedActivity();
        // With the launch-page switch on, the advert screen starts first, with extra 0, and then
        // passes on to login.
        assertEquals(0, advert.getIntExtra("router_param_ad_launcher_intent", -1));
        assertTrue(launch(advert) instanceof AdvertLauncherActivity);
        assertEquals(LoginActivity.class, wentTo());
    }

    @Test
    public void storedLoginIsRefreshedOrDroppedWhenTheServerRefusesIt() throws Exception {
        AppUtil.setFirst(false);
        // The server knows u1 as a VIP while the stored login holds only the id, so VIP status
        // must come from the check.
        server.accounts.put("u1", new JSONObject().put("userId", "u1").put("vip", true));
        LoginModel login = new LoginModel();
        login.userId = "u1";
        AppUtil.saveLoginResponse(login);
        Activity a = launch(null);
        waitFor(a::isFinishing);
        MainActivity main = (MainActivity) launch(shadowOf(app).getNextStartedActivity());
        assertEquals(3, main.binding.recyclerView.getAdapter().getItemCount());
        assertTrue(AppUtil.isVip());

        // A refused id must show the server's message, drop the stored login and go to login, the
        // onLoginError path of checkLogin.
        login.userId = "cancelled";
        AppUtil.saveLoginResponse(login);
        a = launch(null);
        waitFor(a::isFinishing);
        assertEquals("账号已注销，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtil.isLogin());
        assertEquals(LoginActivity.class, wentTo());
    }

    @Test
    public void refusedConfigOrServerDownShowsLoadFailedAndStays() throws Exception {
        AppUtil.setFirst(false);
        UserSession.token = "expired";
        // Two passes: first the expired token is refused, then the server setting points where
        // nothing answers; both must end in the load-failed toast, with the launcher left open and
        // nothing started.
        for (int i = 0; i < 2; i++) {
            ShadowToast.reset();
            Activity a = launch(null);
            // Waits for the toast instead of for finishing, since a failed launch stays on this
            // screen.
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(a.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
            assertFalse(a.isFinishing());
            assertNull(shadowOf(app).getNextStartedActivity());
            // commit writes at once, so the second pass reads the new setting.
            AppUtil.prefs().edit().putString("server_url", "http://127.0.0.1:1").commit();
        }
    }

    @Test
    public void uninstallSwitchAddsTheShortcutThatMarksItsLaunch() throws Exception {
        AppUtil.setFirst(false);
        // With the uninstall switch on, the launch adds a dynamic shortcut labelled with the
        // server's content.
        LaunchCalls.uninstall = true;
        Activity a = launch(null);
        waitFor(a::isFinishing);
        ShortcutInfo shortcut = app.getSystemService(ShortcutManager.class).getDynamicShortcuts().get(0);
        assertEquals("shot_cut", shortcut.getId());
        assertEquals(LaunchCalls.uninstallContent, shortcut.getShortLabel().toString());
        assertFalse(LauncherActivity.isClickShortcut);
        server.accounts.put("u1", new JSONObject().put("userId", "u1"));
        LoginModel login = new LoginModel();
        login.userId = "u1";
        AppUtil.saveLoginResponse(login);
        // Leaves only the intent that the shortcut launch starts.
        shadowOf(app).clearNextStartedActivities();
        a = launch(shortcut.getIntent());
        assertTrue(LauncherActivity.isClickShortcut);
        waitFor(a::isFinishing);
        // Reset so the assertion below proves that this launch showed the dialog.
        VipDialog.isShown = false;
        launch(shadowOf(app).getNextStartedActivity());
        assertTrue(VipDialog.isShown && ShadowDialog.getLatestDialog().isShowing());
        // The main screen clears the flag when it shows the dialog, so a plain launch afterwards
        // shows nothing.
        assertFalse(LauncherActivity.isClickShortcut);
        ShadowDialog.getLatestDialog().dismiss();
        launch(new Intent(app, MainActivity.class));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void eachLaunchResetsTheLanguagePair() throws Exception {
        // Whatever pair is stored under these keys must be replaced on every launch by the default
        // names and the keys zh and en.
        SharedPreferences p = app.getSharedPreferences("yuyantranslate", Context.MODE_PRIVATE);
        p.edit().putString("yuanyuzhong", "日语").putString("houyuzhongid", "fr").commit();
        launch(null);
        assertEquals("中文 zh 英语 en", p.getString("yuanyuzhong", "") + " " + p.getString("yuanyuzhongid", "") + " " + p.getString("houyuzhong", "") + " " + p.getString("houyuzhongid", ""));
    }
}
