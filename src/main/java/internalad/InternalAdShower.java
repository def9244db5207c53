package internalad;

import android.app.Activity;

/** An internal ad that shows; state 4 while showing. */
public abstract class InternalAdShower {
    public int state;

    public abstract void show(Activity activity, InternalAdShowListener listener);
}
