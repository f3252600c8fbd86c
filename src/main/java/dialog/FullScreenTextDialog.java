/*
 * Dialog built entirely in code, using a full-screen light device theme with no action bar and one
 * centered 28sp TextView as its content.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shows a text full screen (in android.R.id.text1); a tap closes it.
 */
public class FullScreenTextDialog extends Dialog {
    public FullScreenTextDialog(Context context, String text) {
        super(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        TextView textView = new TextView(context);
        textView.setId(android.R.id.text1);
        textView.setText(text);
        textView.setTextSize(28);
        textView.setGravity(Gravity.CENTER);
        // setPadding takes raw pixels, while setTextSize(float) above takes sp.
        textView.setPadding(48, 48, 48, 48);
        textView.setOnClickListener(v -> dismiss());
        setContentView(textView);
    }
}
