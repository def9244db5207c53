package internalad;

import android.content.Context;

/** An internal ad that loads; state 2 while loading. */
public abstract class InternalAdLoader {
    public int state;

    public abstract void load(Context context, InternalAdLoadListener listener);
}
