/*
 * Runs one speech-recognition session in a chosen language inside a plain text dialog. onStart
 * turns the language name into a key through the record tab's language list, then into a
 * recognizer tag, and starts listening with partial results, which replace the prompt as they
 * arrive. A non-blank final result is stored in the static fields, the dialog closes and the
 * callback fires. A blank result or any error only shows the retry text and leaves the dialog
 * open.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.widget.TextView;

import com.belnorex.module_translate.fragment.recordFragment;
import com.belnorex.module_translate.model.TranslateLgModel;

import java.util.List;

/**
 * Listens through the device's speech recognizer in one language and shows what it hears. When it
 * has the words it leaves them and their language in words / language (where the record tab's
 * presenter reads them), closes and calls back.
 */
public class RecordDialog extends Dialog implements RecognitionListener {
    /**
     * Static, so the last good result outlives the dialog until the next one overwrites it; only
     * onResults sets them, before the callback.
     */
    public static String words, language;
    /** Language keys of the record tab whose speech tag differs; the others are the same. */
    private static final String TAGS = " jp=ja kor=ko fra=fr spa=es ara=ar bul=bg dan=da fin=fi rom=ro swe=sv vie=vi ";

    public interface Callback {
        void onWords();
    }

    private final String languageName;
    private final Callback callback;
    private final TextView textView;
    private SpeechRecognizer recognizer;

    public RecordDialog(Context context, String languageName, Callback callback) {
        super(context);
        this.languageName = languageName;
        this.callback = callback;
        textView = new TextView(context);
        textView.setId(android.R.id.text1);
        textView.setPadding(48, 48, 48, 48);
        textView.setText("请说" + languageName);
        setContentView(textView);
    }

    @Override
    protected void onStart() {
        // Used when no language in the list has this name.
        String key = "zh";
        // The loop does not stop at a match, so when two entries share a name the last one's key
        // wins.
        for (TranslateLgModel model : recordFragment.languages) {
            if (model.getName().equals(languageName)) {
                key = model.getKey();
            }
        }
        // The key is matched between a space and '=', so for example "a" cannot match inside "
        // ara="; the spaces at both ends of TAGS let the first entry match and end the last tag.
        int at = TAGS.indexOf(" " + key + "=");
        // For jp, at points at " jp=", the tag starts at at + 2 + 2 and runs to the next space,
        // giving ja; an unlisted key such as en is used unchanged.
        String tag = at < 0 ? key : TAGS.substring(at + key.length() + 2, TAGS.indexOf(' ', at + 1));
        // A new recognizer for each start; onStop destroys it.
        recognizer = SpeechRecognizer.createSpeechRecognizer(getContext());
        recognizer.setRecognitionListener(this);
        recognizer.startListening(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, tag)
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true));
    }

    @Override
    protected void onStop() {
        recognizer.destroy();
    }

    private static String heard(Bundle results) {
        List<String> list = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        // Takes the top-ranked candidate; a missing or empty list becomes "", which onResults
        // treats as no match.
        return list == null || list.isEmpty() ? "" : list.get(0);
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        textView.setText(heard(partialResults));
    }

    @Override
    public void onResults(Bundle results) {
        String text = heard(results);
        // Blank speech counts as a no-match error, so nothing is stored.
        if (text.trim().isEmpty()) {
            onError(SpeechRecognizer.ERROR_NO_MATCH);
            return;
        }
        // Stored before the callback so that onWords reads this result.
        words = text;
        language = languageName;
        textView.setText(text);
        // Dismissing runs onStop, which destroys the recognizer.
        dismiss();
        callback.onWords();
    }

    @Override
    public void onError(int error) {
        // Every error code gets the same text and the dialog stays open.
        textView.setText("没有听清，请重试");
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
