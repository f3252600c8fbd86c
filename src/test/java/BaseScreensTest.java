/*
 * Robolectric checks of smaller screens and helpers: the protocol page's title and page for each
 * document type, the collected-info page's back control, the binding mapper's root-tag checks, and
 * the VIP gate before and after a VIP login is saved. protocol builds the protocol activity
 * directly, with or without a jumpType extra, and runs it through setup so its layout and binding
 * exist.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;



import com.belnorex.base.model.LoginModel;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.VipUtil;
import com.obderia.diversify.DataBinderMapperImpl;
import com.obderia.diversify.R;
import com.obderia.diversify.activity.HadCollectInfoActivity;
import com.obderia.diversify.activity.ProtocolActivity;
import com.obderia.diversify.databinding.ActivityProtocolBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {
    private ProtocolActivity protocol(Integer jumpType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProtocolActivity.class);
        // With null the extra is left out entirely, which differs from passing 0.
        if (jumpType != null) {
            intent.putExtra("jumpType", jumpType);
        }
        return Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();
    }

    @Test
    public void protocolPageShowsEachDocumentAndFallsBackForOthers() {
        String[] titles = {"用户协议", "隐私政策", "第三方SDK共享清单", "儿童隐私保护指引", "个人信息收集清单"};
        // Types 3 to 7 map to titles[type - 3]; type 4, for example, expects the second title, the
        // document that the consent dialog's privacy link opens.
        for (int type = 3; type <= 7; type++) {
            ActivityProtocolBinding binding = protocol(type).binding;
            assertEquals(titles[type - 3], binding.titleBar.titleView.getText().toString());
            assertTrue(shadowOf(binding.webView).getLastLoadedUrl().endsWith("/protocol/" + type + ".html"));
        }
        // An unknown type is kept as given but gets the generic title.
        ProtocolActivity unknown = protocol(9);
        assertEquals(9, unknown.jumpType);
        assertEquals("协议", unknown.binding.titleBar.titleView.getText().toString());
        ProtocolActivity noExtra = protocol(null);
        // With no extra the type reads as 0 and the same generic title comes back.
        assertEquals(0, noExtra.jumpType);
        assertEquals("协议", noExtra.getTitleForType());
    }

    @Test
    public void collectedInfoPageClosesFromItsTitleBar() {
        HadCollectInfoActivity activity = Robolectric.buildActivity(HadCollectInfoActivity.class).setup().get();
        assertTrue(activity.binding.titleBar.isShown());
        activity.binding.titleBar.backView.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mapperChecksTheRootTag() {
        Application app = RuntimeEnvironment.getApplication();
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View root = LayoutInflater.from(app).inflate(R.layout.activity_protocol, null);
        assertTrue(mapper.getDataBinder(null, root, R.layout.activity_protocol) instanceof ActivityProtocolBinding);
        // A layout the mapper does not know yields null rather than an exception.
        assertNull(mapper.getDataBinder(null, root, R.layout.stub0));
        // A tag naming another layout is rejected with IllegalArgumentException, and a root with
        // no tag still fails with a RuntimeException.
        root.setTag("layout/other_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, root, R.layout.activity_protocol));
        root.setTag(null);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, root, R.layout.activity_protocol));
    }

    @Test
    public void vipGateRunsOnlyForVip() {
        Application app = RuntimeEnvironment.getApplication();
        boolean[] ran = {false};
        // With no saved login the action must not run; the VIP page starts instead, with type 1,
        // the unlock value of VipType.
        VipUtil.getInstance().checkCanUseVipFunction(app, () -> ran[0] = true);
        assertFalse(ran[0]);
        Intent vip = shadowOf(app).getNextStartedActivity();
        assertEquals("com.belnorex.login_vip_module.activity.VipActivity", vip.getComponent().getClassName());
        assertEquals(1, vip.getIntExtra("router_param_vip_type", -1));
        LoginModel login = new LoginModel();
        login.userId = "u1";
        login.vip = true;
        // Once a VIP login is saved, the same call runs the action and starts nothing.
        AppUtil.saveLoginResponse(login);
        VipUtil.getInstance().checkCanUseVipFunction(app, () -> ran[0] = true);
        assertTrue(ran[0]);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
