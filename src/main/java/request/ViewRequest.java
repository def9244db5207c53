package request;

import android.view.View;

import dispatching.BaseScope;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A request waiting for its view's first draw: once started, its job counts the checks (hits) in
 * which the view is shown.
 */
public final class ViewRequest {
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final Object lock = new Object();
    public final ActionSink sink;
    public final BaseScope scope;
    public final AtomicInteger hits = new AtomicInteger();
    public WeakReference<View> viewRef;

    public ViewRequest(ActionSink sink, BaseScope scope) {
        this.sink = sink;
        this.scope = scope;
    }
}
