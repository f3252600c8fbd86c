/*
 * Translates the record dialog's last result between the two sides of the record tab. left and
 * right choose between the source and target models by swapped, and translate picks the direction
 * by matching the dialog's stored language name to the left side's name.
 */
package mvp;

import com.belnorex.module_translate.model.TranslateLgModel;

import dialog.RecordDialog;

/**
 * The record tab's translation: the words the speak dialog last heard, from the language of the
 * side they were spoken on to the other side's. Left is the source side unless swapped.
 */
public class TranslatePresenter extends BasePresenter<TranslateView> {
    public boolean swapped;
    public TranslateLgModel sourceLanguage, targetLanguage;

    public void init() {
        sourceLanguage = new TranslateLgModel("zh", "中文");
        targetLanguage = new TranslateLgModel("en", "英语");
    }

    private TranslateLgModel left() {
        return swapped ? targetLanguage : sourceLanguage;
    }

    private TranslateLgModel right() {
        return swapped ? sourceLanguage : targetLanguage;
    }

    public String getLeftLanguageName() {
        return left().getName();
    }

    public String getRightLanguageName() {
        return right().getName();
    }

    public void translate() {
        String words = RecordDialog.words;
        // Any name other than the left one, including one matching neither side, translates from
        // the right side.
        boolean fromLeft = getLeftLanguageName().equals(RecordDialog.language);
        TranslateLgModel from = fromLeft ? left() : right(), to = fromLeft ? right() : left();
        // Uses the text tab's request, so the reply arrives on the main thread.
        translate.TranslatePresenter.request(words, from.getKey(), to.getKey())
                .subscribe(result -> view.showTranslation(words, result), e -> view.showTranslateError());
    }
}
