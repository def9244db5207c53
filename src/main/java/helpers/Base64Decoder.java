package helpers;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Holds the activity most recently started or resumed, weakly.
 */
public final class Base64Decoder {
    public static volatile WeakReference<Activity> currentActivity = new WeakReference<>(null);

    private Base64Decoder() {
    }
}
