/*
 * Hands the input tab's callback interface a fixed, public reference to the main activity, set
 * once at construction.
 */
package listener;

import com.belnorex.module_translate.fragment.inputFragment;
import com.obderia.diversify.activity.MainActivity;

/**
 * Joins the input tab to the main screen that hosts it.
 */
public class InputListener implements inputFragment.FragmentCallback {
    public final MainActivity activity;

    public InputListener(MainActivity activity) {
        this.activity = activity;
    }
}
