package app.helpers;

import android.content.Context;

/**
 * The in-app update manager of the app's context; getServiceLocator keeps one for the app.
 */
public class b_2 {
    public final Context context;

    public b_2(Context context) {
        this.context = context;
    }
}
