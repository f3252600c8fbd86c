/*
 * Drives the login, phone-login and VIP purchase screens under Robolectric against an AppServer
 * that is started before each test and stopped after it. setUp also saves a config offering login
 * types 0, 1 and 2 and two pay ways, which the screens read when they open, so a test that wants
 * other types calls config again before opening a screen. Screens are reached through ARouter
 * paths: open turns a route into the intent it starts and builds that activity. await and next
 * poll the main looper for the results of background work, and each started intent is consumed
 * once, in order.
 */
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.belnorex.base.common.activity.BaseActivity;
import com.belnorex.base.model.ConfigResponse.ConfigVoBean;
import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.activity.LoginActivity;
import com.belnorex.login_vip_module.activity.PhoneLoginActivity;
import com.belnorex.login_vip_module.activity.VipActivity;
import com.belnorex.login_vip_module.adapter.PayWayAdapter;
import com.belnorex.login_vip_module.adapter.VipComboAdapter;
import com.belnorex.login_vip_module.databinding.ActivityLoginBinding;
import com.belnorex.login_vip_module.databinding.ActivityPhoneBinding;
import com.belnorex.login_vip_module.databinding.ActivityVipBinding;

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
import java.util.function.Supplier;

import com.alibaba.android.arouter.launcher.ARouter;
import server.AppServer;
import server.LoginVipCalls;
import vip.VipDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginVipTest {
    /**
     * Class name of the main screen, which every successful login is expected to start.
     */
    private static final String MAIN = "com.obderia.diversify.activity.MainActivity";
    private Application app;
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new AppServer().start();
        // Three login types make the login page fill its main option and both extra slots;
        // loginPageOffersOnlyTheConfiguredTypes overrides this with a single type.
        config(0, 1, 2);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Saves a whole new ConfigResponse, so each call replaces the login types and resets the pay
     * ways to the same two entries, type 0 and type 1.
     */
    private static void config(Integer... loginTypes) {
        ConfigResponse config = new ConfigResponse();
        config.configVo.loginTypes = Arrays.asList(loginTypes);
        config.configVo.payTypeModels = Arrays.asList(pay(0, "支付宝"), pay(1, "微信"));
        AppUtil.saveConfigResponse(config);
    }

    private static ConfigVoBean.PayWayModel pay(int type, String title) {
        ConfigVoBean.PayWayModel model = new ConfigVoBean.PayWayModel();
        model.payType = type;
        model.title = title;
        return model;
    }

    /** Opens the screen the way the app does: ARouter's intent, then the activity it names. */
    private <A extends BaseActivity<?>> A open(Postcard card, Class<A> type) {
        card.navigation(app);
        // getNextStartedActivity removes the intent that navigation queued, so a later check of
        // started activities does not see this screen's own launch.
        A page = Robolectric.buildActivity(type, shadowOf(app).getNextStartedActivity()).setup().get();
        // Flushes data binding so bound texts and visibilities are already in the views when the
        // test reads them.
        page.binding.executePendingBindings();
        return page;
    }

    /**
     * Polls up to 300 times, sleeping 10 ms and running queued main-looper tasks between tries, so
     * it gives up after about three seconds and then returns null instead of failing. A boolean
     * condition must be mapped to null while false, as in the VIP check below.
     */
    private static <T> T await(Supplier<T> result) throws InterruptedException {
        T value = result.get();
        for (int i = 0; value == null && i < 300; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
            value = result.get();
        }
        return value;
    }

    private Intent next() throws InterruptedException {
        return await(() -> shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void loginPageOpensPhoneAndSignsInOnlyWithTheTermsTicked() throws Exception {
        LoginActivity page = open(ARouter.getInstance().build("/login_vip/login"), LoginActivity.class);
        ActivityLoginBinding b = page.binding;
        assertEquals("手机号登录", b.loginOptionText.getText().toString());
        assertEquals("微信登录", ((TextView) b.thirdOptionLayout.getChildAt(0)).getText().toString());
        b.loginOptionLayout.performClick();
        // Reading this intent also clears it, which the assertNull check further down depends on.
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        b.thirdOptionLayout.performClick();
        assertEquals(View.VISIBLE, b.tipText.getVisibility());
        // Running pending main-looper tasks first shows that an unticked box starts nothing, even
        // once queued work has run.
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(AppUtil.isLogin());

        b.termsCheckBox.setChecked(true);
        b.thirdOptionLayout.performClick();
        Intent main = next();
        assertEquals(MAIN, main.getComponent().getClassName());
        // The main screen must be started with FLAG_ACTIVITY_CLEAR_TASK, so the login screens do
        // not stay on the back stack.
        assertNotEquals(0, main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertTrue(page.isFinishing());
        assertTrue(AppUtil.login().getUserId().startsWith("wechat_"));

        // The terms text holds clickable spans in order; the second one is expected to open the
        // protocol page with jumpType 4.
        ClickableSpan[] links = ((Spanned) b.termsText.getText()).getSpans(0, b.termsText.length(), ClickableSpan.class);
        links[1].onClick(b.termsText);
        assertEquals(4, shadowOf(app).getNextStartedActivity().getIntExtra("jumpType", 0));
    }

    @Test
    public void loginPageOffersOnlyTheConfiguredTypes() {
        config(2);
        ActivityLoginBinding b = open(ARouter.getInstance().build("/login_vip/login"), LoginActivity.class).binding;
        assertEquals("微信登录", b.loginOptionText.getText().toString());
        assertEquals(View.GONE, b.secondOptionLayout.getVisibility());
        assertEquals(View.GONE, b.thirdOptionLayout.getVisibility());
    }

    @Test
    public void phoneLoginRefusesBadNumbersAndLogsInAGoodOne() throws Exception {
        ActivityPhoneBinding b = open(ARouter.getInstance().build("/login_vip/phone"), PhoneLoginActivity.class).binding;
        // A seven-digit number is not blank, so the clear button shows, but it is still refused as
        // a malformed phone number.
        b.mPhoneEdit.setText("1380013");
        assertEquals(View.VISIBLE, b.mClearEt.getVisibility());
        b.mTip1Ly.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        b.mClearEt.performClick();
        assertEquals("", b.mPhoneEdit.getText().toString());
        b.mTip1Ly.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        b.mPhoneEdit.setText("13800138000");
        b.mTip1Ly.performClick();
        // A valid number with the terms unticked only reveals the tip; no login happens until the
        // box is checked.
        assertEquals(View.VISIBLE, b.tip.getVisibility());
        b.termsCheckBox.setChecked(true);
        b.mTip1Ly.performClick();
        assertEquals(MAIN, next().getComponent().getClassName());
        assertEquals("13800138000", AppUtil.login().phone);
    }

    @Test
    public void vipPayIsRefusedByTheBillingStandInUntilATestMarksTheUserPaid() throws Exception {
        // The account has to exist on the server so the VIP page can load its combos and the pay
        // call can find the user.
        server.accounts.put("u1", new JSONObject().put("userId", "u1"));
        LoginModel login = new LoginModel();
        login.userId = "u1";
        AppUtil.saveLoginResponse(login);
        VipActivity page = open(ARouter.getInstance().build("/login_vip/vip").withInt("router_param_vip_type", 1), VipActivity.class);
        ActivityVipBinding b = page.binding;
        RecyclerView combos = b.comboRecycler;
        // Combos arrive from the server in the background, so the test waits until the adapter has
        // laid out position 1 before clicking it.
        await(() -> combos.findViewHolderForAdapterPosition(1));
        assertEquals(2, b.payWayRecycler.getAdapter().getItemCount());
        combos.findViewHolderForAdapterPosition(1).itemView.performClick();
        b.payWayRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("12个月", ((VipComboAdapter) combos.getAdapter()).getSelectedCombo().getMonthTip());
        assertEquals(1, ((PayWayAdapter) b.payWayRecycler.getAdapter()).getSelectedPayType());

        View pay = page.findViewById(R.id.mPayTv);
        pay.performClick();
        assertEquals(View.VISIBLE, b.tipText.getVisibility());
        b.termsCheckBox.setChecked(true);
        pay.performClick();
        // With the terms ticked, the pay call is refused until markPaid is called, so the user
        // stays non-VIP after the first attempt.
        assertEquals("支付未完成，会员未开通", await(ShadowToast::getTextOfLatestToast));
        assertFalse(AppUtil.isVip());

        LoginVipCalls.markPaid(server, "u1");
        pay.performClick();
        // Maps false to null so await keeps polling until the user becomes VIP.
        await(() -> AppUtil.isVip() ? true : null);
        assertEquals("VIP会员", AppUtil.getVipBtText());
        assertTrue(page.isFinishing());
    }

    @Test
    public void vipDialogOpensTheVipPageOrCloses() throws Exception {
        LoginActivity host = open(ARouter.getInstance().build("/login_vip/login"), LoginActivity.class);
        // show(true) is expected to set the static isShown flag and offer a positive button that
        // opens the VIP page.
        new VipDialog(host).show(true);
        assertTrue(VipDialog.isShown);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        VipActivity vip = Robolectric.buildActivity(VipActivity.class, next()).setup().get();
        vip.binding.closeText.performClick();
        assertTrue(vip.isFinishing());

        new VipDialog(host).show(false);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button dismisses the dialog; idling lets the dismissal run before isShowing
        // is checked.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
