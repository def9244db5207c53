package gam;

import android.content.Context;

import loading.LoadListener;

/** An internal GAM ad that loads; state 2 while loading. */
public abstract class InternalGamLoader {
    public int state;

    public abstract void load(Context context, LoadListener listener);
}
