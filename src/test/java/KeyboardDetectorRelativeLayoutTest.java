/*
 * Checks that the layout reports the keyboard to its listener from measured heights compared with
 * the window's free height, and that it tolerates a null listener.
 */
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View.MeasureSpec;

import com.tencent.open.c.KeyboardDetectorRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyboardDetectorRelativeLayoutTest {
    @Test
    public void reportsKeyboardOnlyWhenOverHundredPixelsAreUncovered() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        KeyboardDetectorRelativeLayout view = new KeyboardDetectorRelativeLayout(activity);
        view.setPadding(0, 5, 0, 7);
        List<String> calls = new ArrayList<>();
        view.listener = new KeyboardDetectorRelativeLayout.KeyboardListener() {
            public void onKeyboardShown(int popHeight) { calls.add("shown " + popHeight); }
            public void onKeyboardHidden() { calls.add("hidden"); }
        };
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // Free space is the display height below the visible frame's top; each test height is set
        // relative to it.
        int free = activity.getWindowManager().getDefaultDisplay().getHeight() - frame.top;
        // The 101-pixel gap must report shown with the frame height minus the 12 pixels of top and
        // bottom padding; over these three measures only that one shown and then one hidden may be
        // reported.
        measure(view, free - 101);
        measure(view, free - 100);
        measure(view, 0);
        view.listener = null;
        // With the listener cleared, a gap that reported shown before must neither call anything
        // nor throw.
        measure(view, free - 101);
        assertEquals(List.of("shown " + (frame.height() - 12), "hidden"), calls);
    }

    private static void measure(KeyboardDetectorRelativeLayout view, int height) {
        // Forcing layout makes measure run onMeasure again even when the spec repeats, as it does
        // for the last call.
        view.forceLayout();
        view.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
