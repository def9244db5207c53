/*
 * A coroutine body for a RefreshRequest: invoke runs its refresh work on the calling thread, never
 * suspends, and returns Unit.
 */
package refresh;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs a refresh, then frees its claim.
 */
public final class RefreshJob implements Function2<Object, Continuation<? super Unit>, Object> {
    public final RefreshRequest request;

    public RefreshJob(RefreshRequest request, Continuation<? super Unit> completion) {
        this.request = request;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        try {
            request.refresh.run();
        } finally {
            // In finally so that a throwing refresh still clears the claim; without it no later
            // refresh could claim the request.
            request.claimed.set(false);
        }
        return Unit.INSTANCE;
    }
}
