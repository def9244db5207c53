/*
 * Keeps one process-wide list of activities in the order they were pushed, guarded by the class
 * lock.
 */
package activities;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities the trackers know of, oldest first.
 */
public final class ActivityStack {
    private static final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static synchronized List<Activity> getActivities() {
        // Hands out the list itself, not a copy.
        return activities;
    }

    public static synchronized void push(Activity activity) {
        activities.add(activity);
    }
}
