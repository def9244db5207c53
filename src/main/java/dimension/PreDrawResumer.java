/*
 * A pre-draw listener that waits until a view's size can be computed. It then detaches itself and
 * resumes a suspended continuation with that size, at most once.
 */
package dimension;

import android.view.ViewTreeObserver;

import coroutines.Continuation;
import coroutines.ContinuationImpl;
import app.util.MiscUtils;

public final class PreDrawResumer implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Stops a second resume if onPreDraw fires again before the listener's removal takes effect.
     */
    public boolean resumed;
    public final Continuation continuation;
    public final ViewTreeObserver observer;
    public final ViewHolder view;

    public PreDrawResumer(ViewHolder view, ViewTreeObserver observer, ContinuationImpl continuation) {
        this.view = view;
        this.observer = observer;
        this.continuation = continuation;
    }

    public final boolean onPreDraw() {
        ViewHolder viewHolder = this.view;
        ViewSize size = MiscUtils.computeViewSize(viewHolder);
        if (size != null) {
            // A ViewTreeObserver that is no longer alive cannot be used, so removal falls back to
            // the view's current observer.
            if (this.observer.isAlive()) {
                this.observer.removeOnPreDrawListener(this);
            } else {
                viewHolder.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            if (!this.resumed) {
                this.resumed = true;
                this.continuation.resumeWith(size);
            }
        }
        // Returning true lets the current draw pass go ahead. A null size just waits for a later
        // pass.
        return true;
    }
}
