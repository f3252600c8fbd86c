/*
 * Both buttons route through onBtnClick, which passes false for confirm and true for cancel to the
 * listener if one is set.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Asks a question with a confirm and a cancel button; either closes it and tells the listener.
 */
public class ConfirmDialog extends AlertDialog {
    public interface BtnClickListener {
        void onClick(boolean isCancel);
    }

    /**
     * May be null or set after construction, since the buttons read it only when clicked.
     */
    private BtnClickListener listener;

    public ConfirmDialog(Context context, String title, String content, String confirm, String cancel) {
        super(context);
        setTitle(title);
        setMessage(content);
        setButton(BUTTON_POSITIVE, confirm, (d, which) -> onBtnClick(false));
        setButton(BUTTON_NEGATIVE, cancel, (d, which) -> onBtnClick(true));
    }

    public void setBtnClickListener(BtnClickListener listener) {
        this.listener = listener;
    }

    private void onBtnClick(boolean isCancel) {
        // Without a listener, a click only closes the dialog.
        if (listener != null) {
            listener.onClick(isCancel);
        }
    }
}
