/*
 * Drives the voice translation screen under Robolectric. open() starts RecordTranslateActivity
 * through its ARouter path and takes the recordFragment and its binding. press() clicks views,
 * answerPermission() returns the system's permission answer, and hear() feeds words to the shadow
 * SpeechRecognizer. Translations come from the server set up in TranslateTestBase, and every
 * result is expected as the target code in brackets followed by the heard text reversed, as when
 * 你好 becomes "[en] 好你".
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.module_translate.activity.RecordTranslateActivity;
import com.belnorex.module_translate.databinding.FragmentRecordBinding;
import com.belnorex.module_translate.fragment.recordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VoiceTranslateTest extends TranslateTestBase {
    /**
     * Android's permission request intent carries the permission names in this extra;
     * answerPermission reads it and returns it with the results.
     */
    static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    RecordTranslateActivity activity;
    recordFragment fragment;
    FragmentRecordBinding b;

    void open() {
        ARouter.getInstance().build("/translate/record").navigation(app);
        // Under Robolectric, ARouter's navigation only records the intent, so the activity is
        // built from that intent here.
        activity = Robolectric.buildActivity(RecordTranslateActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        fragment = (recordFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        b = fragment.binding;
        idle();
    }

    void press(View button) {
        // Each click is made with speakLock at 1, whatever an earlier click left there.
        fragment.speakLock = 1;
        button.performClick();
        idle();
    }

    static Bundle heard(String words) {
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(words)));
        return heard;
    }

    /** The open speak dialog hears the words; returns the language it listened in. */
    String hear(String words) throws InterruptedException {
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        Bundle heard = heard(words);
        // Cleared so that the wait below sees the new translation rather than the last one still
        // on screen.
        b.resultTextTv.setText("");
        recognizer.triggerOnPartialResults(heard);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(words, ((TextView) dialog.findViewById(android.R.id.text1)).getText().toString());
        // The final results must close the dialog that showed the partial words.
        recognizer.triggerOnResults(heard);
        assertFalse(dialog.isShowing());
        until(() -> b.resultTextTv.length() > 0);
        return recognizer.getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE);
    }

    String shown() {
        return b.sourceTextTv.getText() + ">" + b.resultTextTv.getText() + (b.resultPanel.isShown() ? "" : " (hidden)");
    }

    /** The system answers the open permission request. */
    void answerPermission(boolean grant) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] names = request.getStringArrayExtra(NAMES);
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, names);
        if (grant) {
            shadowOf(app).grantPermissions(names);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(NAMES, names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{grant ? 0 : -1}));
        idle();
    }

    @Test
    public void speakAsksPermissionThenTranslatesEachSide() throws Exception {
        open();
        assertEquals("点击说中文", b.leftSpeakTv.getText().toString());
        press(b.leftSpeakTv);
        answerPermission(false);
        // A refusal opens no speak dialog, and the next press asks again.
        assertNull(ShadowDialog.getLatestDialog());
        press(b.leftSpeakTv);
        answerPermission(true);
        assertEquals("zh", hear("你好"));
        assertEquals("你好>[en] 好你", shown());
        press(b.rightSpeakTv);
        assertEquals("en", hear("good"));
        assertEquals("good>[zh] doog", shown());
    }

    @Test
    public void spinnersAndSwapSetTheSides() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        open();
        // By the asserts below, source position 3 is 日语, saved as jp under yuanyuzhongid, and
        // target position 5 is 法语, saved by name under houyuzhong.
        b.sourceSpinner.setSelection(3);
        b.targetSpinner.setSelection(5);
        idle();
        assertEquals("日语", b.leftLanguageTv.getText().toString());
        assertEquals("jp", prefs("yuanyuzhongid"));
        assertEquals("法语", prefs("houyuzhong"));
        press(b.mChangeIv);
        assertEquals("法语|点击说法语|日语|点击说日语", b.leftLanguageTv.getText() + "|" + b.leftSpeakTv.getText() + "|"
                + b.rightLanguageTv.getText() + "|" + b.rightSpeakTv.getText());
        press(b.leftSpeakTv);
        // Recognizer and translation codes differ: French is heard as fr but translated to as fra,
        // and Japanese is heard as ja but translated to as jp.
        assertEquals("fr", hear("merci"));
        assertEquals("merci>[jp] icrem", shown());
        press(b.rightSpeakTv);
        assertEquals("ja", hear("ありがとう"));
        assertEquals("ありがとう>[fra] うとがりあ", shown());
        // A new activity, recreated once, is expected to start from 中文 on the left despite the
        // preferences saved above.
        fragment = (recordFragment) Robolectric.buildActivity(RecordTranslateActivity.class).setup().recreate().get()
                .getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("中文", fragment.binding.leftLanguageTv.getText().toString());
    }

    @Test
    public void resultActions() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        open();
        press(b.copy);
        press(b.copySourceTv);
        press(b.share);
        press(b.fullScreen);
        // With no translation yet, copy, copy source, share and full screen do nothing.
        assertNull(clip());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
        press(b.leftSpeakTv);
        hear("你好");
        press(b.copySourceTv);
        assertEquals("你好", clip());
        press(b.fullScreen);
        assertEquals("[en] 好你", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.text1)).getText().toString());
        press(b.copy);
        assertEquals("[en] 好你", clip());
        press(b.share);
        assertShared("[en] 好你");
        press(b.del);
        // Delete hides the result panel but keeps both texts.
        assertEquals("你好>[en] 好你 (hidden)", shown());
        press(b.recordVip);
        // recordVip opens the VIP page with type 0; the speak gate in the last test uses type 1.
        assertVipPage(0);
    }

    @Test
    public void translationErrorAndVipGate() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        open();
        refuseTranslations();
        press(b.leftSpeakTv);
        // Results are fed straight to the recognizer, bypassing hear(), because no translation
        // will fill resultTextTv.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard("你好"));
        waitToast("翻译失败，请重试");
        assertFalse(b.resultPanel.isShown());
        login(false);
        press(b.rightSpeakTv);
        assertVipPage(1);
        // A non-VIP speak press goes to the VIP page without asking for the microphone.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }
}
