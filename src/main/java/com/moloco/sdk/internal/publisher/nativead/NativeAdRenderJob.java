/*
 * Coroutine body that hands a PlayerHolder and a Bid to onAdRender on the publisher listener, once
 * per start and without suspending.
 */
package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.internal.PlayerHolder;
import com.moloco.sdk.internal.ortb.model.Bid;
import com.moloco.sdk.internal.publisher.AdListener;
import com.moloco.sdk.internal.publisher.PublisherListener;


import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class NativeAdRenderJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdListener listener;
    public final PlayerHolder bidRequest;
    public final Bid ortbResponse;

    public NativeAdRenderJob(AdListener adListener, PlayerHolder playerHolder, Bid bid, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.listener = adListener;
        this.bidRequest = playerHolder;
        this.ortbResponse = bid;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets a new job with the same listener, PlayerHolder and Bid.
        return new NativeAdRenderJob(this.listener, this.bidRequest, this.ortbResponse, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates that job and runs it at once with Unit, so the caller gets Unit back directly.
        return ((NativeAdRenderJob) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume before any callback; the cast below throws ClassCastException
        // if the listener is not a PublisherListener.
        kotlin.ResultKt.throwOnFailure(obj);
        ((PublisherListener) this.listener).onAdRender(this.bidRequest, this.ortbResponse);
        return Unit.INSTANCE;
    }
}
