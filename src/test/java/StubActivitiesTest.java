/*
 * Builds each of the fifty StubNActivity classes, numbered 0 to 49, and checks that its layout
 * root has no children. A missing class makes Class.forName throw and fails the test.
 */
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StubActivitiesTest {
    @Test
    public void eachStubShowsItsOwnEmptyLayout() throws Exception {
        for (int i = 0; i < 50; i++) {
            Class<? extends Activity> c = Class.forName("com.obderia.diversify.stub.Stub" + i + "Activity").asSubclass(Activity.class);
            Activity a = Robolectric.buildActivity(c).setup().get();
            ViewGroup content = a.findViewById(android.R.id.content);
            ViewGroup root = (ViewGroup) content.getChildAt(0);
            assertEquals(0, root.getChildCount());
        }
    }
}
