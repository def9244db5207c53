package view;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Watches one view for its first draw and starts the requests waiting on it.
 */
public final class ViewTracker {
    public final AtomicBoolean drawn = new AtomicBoolean(false);
    public final CopyOnWriteArrayList callbacks = new CopyOnWriteArrayList();
    public WeakReference<View> viewRef;

    public ViewTracker(View view) {
        this.viewRef = view != null ? new WeakReference<>(view) : null;
    }

    /** Drops the view and the waiting requests. */
    public void release() {
        viewRef = null;
        callbacks.clear();
    }
}
