package refresh;

import android.view.View;

import dispatching.BaseScope;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A view to refresh on its next draw: mode is the visibility it gets, refresh the work; while
 * active, only one refresh at a time is claimed.
 */
public final class RefreshRequest {
    public final WeakReference<View> viewRef;
    public final int mode;
    public final AtomicBoolean active = new AtomicBoolean(false);
    public final AtomicBoolean claimed = new AtomicBoolean(false);
    public final BaseScope scope;
    public final Runnable refresh;

    public RefreshRequest(View view, int mode, BaseScope scope, Runnable refresh) {
        this.viewRef = new WeakReference<>(view);
        this.mode = mode;
        this.scope = scope;
        this.refresh = refresh;
    }
}
