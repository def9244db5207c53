package app.helpers;

import android.app.Activity;

/**
 * The Java name of the helpers in UiHelpers.kt (compiled as UiHelpersKt): SharedTask and IdleTask
 * extend it, and DispatchRunnable gets the update manager through it.
 */
public class UiHelpers {
    public static b_2 getServiceLocator(Activity activity) {
        return UiHelpersKt.getServiceLocator(activity);
    }
}
