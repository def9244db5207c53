/*
 * A pre-draw hook that does one of two jobs, chosen by kind. Kind 0 treats the target as a
 * ViewTracker: on its first pre-draw it starts each ViewRequest that has not started yet, or
 * releases the tracker if its view is gone. Any other kind treats the target as a RefreshRequest:
 * it applies the request's mode to its view, then schedules a RefreshJob. Both jobs are launched
 * through j1_2.M0 on the PrivacyScreen dispatcher, and the listener always lets drawing proceed.
 */
package view;

import android.view.View;
import android.view.ViewTreeObserver;

import actions.ViewAction;

import async.AppDispatchers;

import context.ScopeContext;

import dispatching.BaseScope;
import dispatching.PrivacyScreen;

import guards.Guard;

import io.bidmachine.j1_2;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

import app.media.MediaHelper;

import refresh.RefreshJob;
import refresh.RefreshRequest;

import request.ViewRequest;
import request.ViewRequestJob;

import scheduler.DefaultDispatcher;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    
    /**
     * 0 selects the ViewTracker path, and every other value selects the RefreshRequest path.
     */
    public final int kind;
    public final Object target;

    public PreDrawListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onPreDraw() {
        BaseScope objectRef;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ViewTracker impressionObserver = (ViewTracker) obj;
                // The flag flips false to true only once, so later pre-draws on the same tracker
                // skip the whole block.
                if (impressionObserver.drawn.compareAndSet(false, true)) {
                    // i is reused as the second ViewAction argument, so each request is submitted
                    // with the value 3.
                    i = 3;
                    View view2;
                    if (impressionObserver.viewRef != null) {
                        view2 = (View) impressionObserver.viewRef.get();
                    } else {
                        view2 = null;
                    }
                    // The view is held weakly, so a collected view or an unset reference releases
                    // the tracker instead of starting requests.
                    if (view2 == null) {
                        impressionObserver.release();
                    } else {
                        for (ViewRequest readinessMonitor : (CopyOnWriteArrayList<ViewRequest>) impressionObserver.callbacks) {
                            // This per-request flag lets each request start at most once, even if
                            // it is listed under more than one tracker.
                            if (readinessMonitor.started.compareAndSet(false, true)) {
                                // The submit, view store, hit reset and launch all happen under
                                // the request's lock, so other code that takes the lock sees them
                                // as one step.
                                synchronized (readinessMonitor.lock) {
                                    readinessMonitor.sink.submit(null, new ViewAction(view2, i));
                                    readinessMonitor.viewRef = new WeakReference<>(view2);
                                    readinessMonitor.hits.set(0);
                                    objectRef = readinessMonitor.scope;
                                    // The scope's context is checked before the job is handed to
                                    // j1_2.M0 with delay 0L.
                                    Guard.ensureActive(objectRef.coroutineContext);
                                    DefaultDispatcher appDispatchers = AppDispatchers.INSTANCE;
                                    j1_2.M0(objectRef, ((ScopeContext) PrivacyScreen.instance).dispatcher, null, new ViewRequestJob(0L, readinessMonitor, null), 2);
                                }
                            }
                        }
                    }
                }
                // Returning true tells the view tree to go on drawing.
                return true;
            default:
                RefreshRequest bannerController = (RefreshRequest) obj;
                View view;
                if (bannerController.viewRef != null) {
                    view = (View) bannerController.viewRef.get();
                } else {
                    view = null;
                }
                if (view != null) {
                    // The mode is applied whenever the view is still alive, even if no refresh is
                    // scheduled below.
                    MediaHelper.applyTarget(view, bannerController.mode);
                }
                // With active false, claimed is not touched and a refresh is always scheduled.
                // With active true, only the pre-draw that flips claimed from false to true
                // schedules one. For example, the first pre-draw launches a job and the next is
                // skipped while claimed stays true.
                if (!bannerController.active.get() || bannerController.claimed.compareAndSet(false, true)) {
                    Guard.ensureActive(bannerController.scope.coroutineContext);
                    BaseScope baseScope = bannerController.scope;
                    DefaultDispatcher appDispatchers2 = AppDispatchers.INSTANCE;
                    j1_2.M0(baseScope, ((ScopeContext) PrivacyScreen.instance).dispatcher, null, new RefreshJob(bannerController, null), 2);
                }
                return true;
        }
    }

}
