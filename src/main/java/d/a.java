/*
 * Counts started activities and remembers the activity resumed most recently; the other lifecycle
 * events are ignored.
 */
package d;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The tracker's activity callbacks: how many activities are started and which one is resumed.
 */
public final class a implements Application.ActivityLifecycleCallbacks {
    public int startedCount;
    public Activity current;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Only the activity being paused clears the field. For example, if A resumes, then B
        // resumes, then A pauses, current stays B.
        if (current == activity) {
            current = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A stop with no counted start leaves the count at 0 instead of -1. This happens, for
        // example, when the callbacks were registered after an activity had already started.
        if (startedCount > 0) {
            startedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
