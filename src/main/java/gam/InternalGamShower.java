package gam;

import android.app.Activity;

/** An internal GAM ad that shows; state 4 while showing. */
public abstract class InternalGamShower {
    public int state;

    public abstract void show(Activity activity, GamShowListener listener);
}
