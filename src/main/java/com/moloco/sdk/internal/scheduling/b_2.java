/*
 * Wraps a callback as a coroutine block: invoking the block runs the callback at once on the
 * calling thread and returns Unit.
 */
package com.moloco.sdk.internal.scheduling;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A block launched on the scheduling scope that runs its callback.
 */
public final class b_2 implements Function2<Object, Continuation<? super Object>, Object> {
    private final Function0<?> callback;

    public b_2(Function0<?> callback, Continuation<?> continuation) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        // The callback's result is dropped, and any exception it throws propagates to the caller.
        callback.invoke();
        return Unit.INSTANCE;
    }
}
