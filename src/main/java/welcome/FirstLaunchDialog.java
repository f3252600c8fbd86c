package welcome;

import android.content.Context;
import android.view.View;

/**
 * SKELETON (the launch issue replaces it).
 */
public class FirstLaunchDialog {
    public interface FirstLaunchListener {
        void onConfirm();

        void onCancel();
    }

    public FirstLaunchDialog(Context context, FirstLaunchListener listener) {
    }

    public void show() {
    }

    public class ClickHandler {
        public void onClick(View view) {
        }
    }
}
