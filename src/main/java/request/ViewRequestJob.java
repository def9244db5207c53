/*
 * A coroutine body for a ViewRequest: invoke blocks the calling thread for delayMs, then adds one
 * to hits if the view still exists and is shown. It returns Unit without suspending.
 */
package request;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * After delayMs, counts a hit when the request's view is still there and shown.
 */
public final class ViewRequestJob implements Function2<Object, Continuation<? super Unit>, Object> {
    public final long delayMs;
    public final ViewRequest request;

    public ViewRequestJob(long delayMs, ViewRequest request, Continuation<? super Unit> completion) {
        this.delayMs = delayMs;
        this.request = request;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // A delay of 0 or less checks at once, without sleeping.
        if (delayMs > 0) {
            try {
                Thread.sleep(delayMs);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that sleep cleared and skips the check, so an
                // interrupted wait counts no hit.
                Thread.currentThread().interrupt();
                return Unit.INSTANCE;
            }
        }
        View view = request.viewRef != null ? request.viewRef.get() : null;
        if (view != null && view.isShown()) {
            request.hits.incrementAndGet();
        }
        return Unit.INSTANCE;
    }
}
