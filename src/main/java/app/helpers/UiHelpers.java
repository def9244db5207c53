package app.helpers;

import android.app.Activity;

/**
 * The UI helpers as Java callers name them: forwards to the functions of UiHelpers.kt.
 */
public class UiHelpers {
    public static b_2 getServiceLocator(Activity activity) {
        return UiHelpersKt.getServiceLocator(activity);
    }
}
