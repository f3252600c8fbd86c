/*
 * Starts an AppServer, launches the app through LauncherActivityTest.launch, and waits until the
 * launcher finishes or a dialog appears. It then prints the class of the activity reached and
 * every visible text on it, followed by the texts of any dialog still showing, and finally stops
 * the server.
 */
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.AppServer;

/**
 * The README's start command: starts the server stand-in, launches the app as the home screen
 * does and prints the screen it reached.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppServer server = new AppServer().start();
        Activity a = LauncherActivityTest.launch(null);
        LauncherActivityTest.waitFor(() -> a.isFinishing() || ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder out = new StringBuilder("Screen: " + a.getClass().getName() + "\n");
        texts(a.getWindow().getDecorView(), out);
        if (dialog != null && dialog.isShowing()) {
            texts(dialog.getWindow().getDecorView(), out.append("Dialog: ").append(dialog.getClass().getName()).append("\n"));
        }
        System.out.print(out);
        server.stop();
    }

    /**
     * Walks the view tree depth-first and appends each TextView that isShown reports as visible,
     * one per line with two spaces of indent.
     */
    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView && v.isShown()) {
            out.append("  ").append(((TextView) v).getText()).append("\n");
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
