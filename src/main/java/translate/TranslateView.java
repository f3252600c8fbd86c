/*
 * Text tab callbacks: a detected language, the translated text, or an error with no detail.
 */
package translate;

import mvp.BaseView;

/**
 * The text tab as its presenter sees it.
 */
public interface TranslateView extends BaseView {
    void showLanguageDetect(String languageType, String code);

    void showTranslateResult(String value);

    void showTranslateError();
}
