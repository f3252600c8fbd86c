/*
 * Covers the text translation screen: language pairs and their persistence, error messages, the
 * VIP gate and the copy, paste, full-screen, share and clear buttons. It relies on
 * TranslateTestBase for helpers and for asked, which the tests check as the number of translation
 * requests made. open builds a new InputTranslateActivity and takes the input fragment and its
 * binding, so a test that reopens the screen sees what was saved before. The expected results are
 * the input reversed and tagged with the target code, for example "hello" to "[en] olleh".
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belnorex.module_translate.activity.InputTranslateActivity;
import com.belnorex.module_translate.databinding.FragmentInputBinding;
import com.belnorex.module_translate.fragment.inputFragment;
import com.belnorex.module_translate.model.TranslateLgModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TextTranslateTest extends TranslateTestBase {
    inputFragment fragment;
    FragmentInputBinding b;

    void open() throws InterruptedException {
        InputTranslateActivity activity = Robolectric.buildActivity(InputTranslateActivity.class).setup().get();
        fragment = (inputFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        b = fragment.binding;
        idle();
    }

    String translate(String text) throws InterruptedException {
        // Each translation first sets translateState to 1 and clears the output, so the wait ends
        // on the new result rather than an earlier one.
        fragment.translateState = 1;
        b.mOutputContentValueTv.setText("");
        b.mInputContentEt.setText(text);
        b.translate.performClick();
        until(() -> b.mOutputContentValueTv.length() > 0);
        return b.mOutputContentValueTv.getText().toString();
    }

    String labels() {
        return b.mSourceLanguageLabelTv.getText() + ">" + b.mTargetLanguageLabelTv.getText();
    }

    @Test
    public void translatesEachPairAndKeepsIt() throws Exception {
        open();
        assertEquals("中文>英语", labels());
        assertEquals("[en] olleh", translate("hello"));
        // Spinner positions 4 and 6 give the label pair checked below, and the source name and
        // target id are saved to preferences at once.
        b.mSpinnerSource.setSelection(4);
        b.mSpinnerTarget.setSelection(6);
        idle();
        assertEquals("日语>法语", labels());
        assertEquals("日语", prefs("yuanyuzhong"));
        assertEquals("fra", prefs("houyuzhongid"));
        assertEquals("[fra] はちにんこ", translate("こんにちは"));
        b.mChangeIv.performClick();
        assertEquals("法语>日语", labels());
        assertEquals("[jp] ruojnob", translate("bonjour"));
        // Reopening and then recreating the activity both keep the saved pair.
        open();
        assertEquals("日语>法语", labels());
        fragment = (inputFragment) Robolectric.buildActivity(InputTranslateActivity.class).setup().recreate().get()
                .getSupportFragmentManager().findFragmentById(android.R.id.content);
        b = fragment.binding;
        assertEquals("日语>法语", labels());
    }

    @Test
    public void failuresShowMessages() throws Exception {
        open();
        b.mInputContentEt.setText("   ");
        b.translate.performClick();
        waitToast("请输入要翻译的内容");
        // An unknown target model still sends one request, counted by asked, and ends with the
        // failure toast.
        fragment.presenter.targetModel = new TranslateLgModel("xx", "火星语");
        fragment.translateState = 1;
        b.mInputContentEt.setText("hello");
        b.translate.performClick();
        waitToast("翻译失败，请重试");
        assertEquals(1, asked);
        open();
        refuseTranslations();
        b.mInputContentEt.setText("hello");
        b.translate.performClick();
        waitToast("翻译失败，请重试");
        assertEquals("", b.mOutputContentValueTv.getText().toString());
    }

    @Test
    public void vipGateAndVipButton() throws Exception {
        login(false);
        open();
        b.mInputContentEt.setText("hello");
        b.translate.performClick();
        assertVipPage(1);
        // A user who is not VIP is sent to the VIP page with type 1 before any request is made;
        // the VIP button opens it with type 0.
        assertEquals(0, asked);
        b.inputVip.performClick();
        assertVipPage(0);
    }

    @Test
    public void clipboardClearFullScreenAndShare() throws Exception {
        open();
        b.copy.performClick();
        b.fuzhiyuanwen.performClick();
        b.fullScreen.performClick();
        b.share.performClick();
        // Before any translation, copy, full screen and share do nothing: no clip, no dialog and
        // no started activity.
        assertNull(clip());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(app).getNextStartedActivity());
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("t", "hello"));
        b.tietieRuanjianpan.performClick();
        assertEquals("hello", b.mInputContentEt.getText().toString());
        // Pasting puts the clipboard text in the input and moves the cursor to its end, position 5
        // for "hello".
        assertEquals(5, b.mInputContentEt.getSelectionStart());
        String result = translate("hello");
        b.fuzhiyuanwen.performClick();
        assertEquals("hello", clip());
        b.copy.performClick();
        assertEquals(result, clip());
        b.fullScreen.performClick();
        View full = ShadowDialog.getLatestDialog().findViewById(android.R.id.text1);
        assertEquals(result, ((TextView) full).getText().toString());
        full.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Sharing is expected only while translateState is 1, so the state is set again before the
        // share click.
        fragment.translateState = 1;
        b.share.performClick();
        assertShared(result);
        b.mClearTv.performClick();
        assertEquals("", b.mInputContentEt.getText().toString() + b.mOutputContentValueTv.getText());
    }
}
