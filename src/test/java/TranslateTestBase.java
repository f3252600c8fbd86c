/*
 * Sets up each translation test with a fresh AppServer on loopback, its /translate route wrapped
 * so that asked counts calls, and a saved VIP login; stopServer shuts the server after the test.
 * The static helpers pump the main looper so that answers the app posts back from the network
 * reach the views. The other helpers read back what the app did: toasts, the clipboard, saved
 * preferences and started activities.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.belnorex.base.model.LoginModel;
import com.belnorex.base.utils.AppUtil;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.AppServer;

/** What the text and voice translation tests share: the server stand-in, a login, waiting. */
public abstract class TranslateTestBase {
    Application app;
    AppServer server;
    /**
     * Counts only while the wrapped route is in place; refuseTranslations replaces that route.
     */
    int asked;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new AppServer().start();
        // Read before overriding, so the wrapper still hands each request to the route that
        // start() registered.
        AppServer.Route real = server.routes.get("/translate");
        server.on("/translate", (body, token) -> {
            asked++;
            return real.answer(body, token);
        });
        login(true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static void login(boolean vip) {
        LoginModel login = new LoginModel();
        login.userId = "u1";
        login.vip = vip;
        AppUtil.saveLoginResponse(login);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        // Runs up to 300 rounds 10 ms apart, about 3 s, idling the looper each time; it gives up
        // silently, so callers assert afterwards.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    void refuseTranslations() {
        server.on("/translate", (body, token) -> {
            throw new AppServer.Refused("busy");
        });
    }

    static void waitToast(String text) throws InterruptedException {
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        // until() does not fail on timeout, hence this check.
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    String clip() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    String prefs(String key) {
        return app.getSharedPreferences("yuyantranslate", Context.MODE_PRIVATE).getString(key, null);
    }

    /** The VIP page was opened with this type. */
    void assertVipPage(int type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.belnorex.login_vip_module.activity.VipActivity", intent.getComponent().getClassName());
        assertEquals(type, intent.getIntExtra("router_param_vip_type", -1));
    }

    /** The system share sheet was opened for this text. */
    void assertShared(String text) {
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT, and the text is read from that
        // inner intent.
        assertEquals(text, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }
}
