/*
 * Hands the record tab's host interface a fixed, public reference to the main activity, set once
 * at construction.
 */
package listener;

import com.belnorex.module_translate.fragment.recordFragment;
import com.obderia.diversify.activity.MainActivity;

/**
 * Joins the record tab to the main screen that hosts it.
 */
public class RecordListener implements recordFragment.RecordHost {
    public final MainActivity activity;

    public RecordListener(MainActivity activity) {
        this.activity = activity;
    }
}
