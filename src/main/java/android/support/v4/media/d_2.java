package android.support.v4.media;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A session controller: its context, store and listener, three state flags and its pending tasks.
 */
public final class d_2 {
    public Context b;
    public rm.d_2 c;
    public sn.k_2 d;
    public AtomicBoolean e;
    public AtomicBoolean f;
    public ln.p_2 g;
    public AtomicBoolean h;
}
