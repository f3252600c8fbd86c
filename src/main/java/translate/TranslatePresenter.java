/*
 * Translates typed text between the text tab's two languages; swapped reverses the direction
 * without touching the stored models. Both presenters translate through the static request, which
 * posts the text and both language keys and returns the reply's result field.
 */
package translate;

import com.belnorex.base.net.Api;
import com.belnorex.module_translate.model.TranslateLgModel;

import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import mvp.BasePresenter;

/**
 * The text tab's translation: from the source to the target language, the other way when swapped.
 */
public class TranslatePresenter extends BasePresenter<TranslateView> {
    public boolean swapped;
    public TranslateLgModel sourceModel, targetModel;

    /**
     * Resets the pair to zh and en; swapped keeps its value.
     */
    public void init() {
        sourceModel = new TranslateLgModel("zh", "中文");
        targetModel = new TranslateLgModel("en", "英语");
    }

    public String getSourceLanguageName() {
        return (swapped ? targetModel : sourceModel).getName();
    }

    public String getTargetLanguageName() {
        return (swapped ? sourceModel : targetModel).getName();
    }

    public void translate(String text) {
        // With swapped set, zh to en becomes en to zh.
        TranslateLgModel from = swapped ? targetModel : sourceModel, to = swapped ? sourceModel : targetModel;
        request(text, from.getKey(), to.getKey()).subscribe(view::showTranslateResult, e -> view.showTranslateError());
    }

    /** The server's translation of text, asked off the main thread and answered on it. */
    public static Observable<String> request(String text, String from, String to) {
        // Nothing runs until subscribed; the request runs on an io thread and its result or error
        // arrives on the main thread.
        return Observable.fromCallable(() -> Api.post("/translate", new JSONObject().put("text", text).put("from", from).put("to", to)).getString("result"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
