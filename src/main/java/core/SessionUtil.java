/*
 * Tracks every created activity in one shared static list through lifecycle callbacks, which App
 * registers at startup. clear then drops the stored token and finishes each tracked activity.
 * Activities created before the tracker is registered are never in the list.
 */
package core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open screens, so that ending the session closes them all.
 */
public class SessionUtil {
    /**
     * Filled in creation order; an activity leaves the list only when it is destroyed, so a
     * finishing activity stays listed until then.
     */
    public static final List<Activity> activities = new ArrayList<>();

    public static final Application.ActivityLifecycleCallbacks tracker = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    };

    /** Forgets the token and finishes every open screen. */
    public static void clear() {
        UserSession.token = null;
        // Iterates a copy, because onActivityDestroyed removes entries from the live list.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
