/*
 * Suspending lambda of two arguments that wipes every entry in the cache holder's prefs in one
 * edit, clear and commit chain, then returns Unit.
 */
package com.moloco.sdk.internal.services.init;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Clears all stored preferences of the cache holder.
 */
public final class ClearCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CacheHolder cacheHolder;

    public ClearCacheCoroutine(
            CacheHolder cacheHolder,
            Continuation continuation
    ) {
        super(2, continuation);
        this.cacheHolder = cacheHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each fresh instance shares the same cacheHolder but gets its own continuation.
        return new ClearCacheCoroutine(this.cacheHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj_0) {
        ClearCacheCoroutine c = (ClearCacheCoroutine) create((CoroutineScope) obj, (Continuation) obj_0);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly and drops its return value; since the body never suspends, invoke
        // always returns Unit or throws.
        c.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If obj is a failed Result, its exception is rethrown before anything is cleared.
        kotlin.ResultKt.throwOnFailure(obj);
        cacheHolder.prefs
                .edit()
                .clear()
                .commit();
        return Unit.INSTANCE;
    }
}
