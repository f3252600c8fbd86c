/*
 * Record tab callbacks; a success also carries the heard source text.
 */
package mvp;

/**
 * The record tab as its presenter sees it.
 */
public interface TranslateView extends BaseView {
    void showTranslateError();

    void showTranslation(String source, String result);
}
