/*
 * A coroutine body that sends one stored key through the handler's persistent transport. create
 * copies the lambda with a new continuation, and invoke builds that copy and runs invokeSuspend at
 * once. invokeSuspend rethrows a failed incoming result via throwOnFailure, then calls send(key)
 * and returns Unit without suspending.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers;


import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class PersistSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String key;
    public final TrackingEventHandler handler;

    public PersistSuspendLambda(TrackingEventHandler handler, String key, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the Function2 contract, so the lambda receives a scope and a
        // continuation.
        super(2, continuation);
        this.handler = handler;
        this.key = key;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new PersistSuspendLambda(this.handler, this.key, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument must be a d0_2 and continuation a kotlin.coroutines.Continuation, or the casts throw.
        return ((PersistSuspendLambda) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        ((com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportImpl) handler.persistentTransport).send(this.key);
        return Unit.INSTANCE;
    }
}
