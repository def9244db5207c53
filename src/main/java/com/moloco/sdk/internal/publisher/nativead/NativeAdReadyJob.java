/*
 * Coroutine body that tells the publisher listener an ad is ready. It builds a MolocoAd from the
 * placement id of the presenter and the price and creative id of the response, then passes it to
 * onAdReady with the load time and the bid of the response. It runs once per start without
 * suspending.
 */
package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.internal.ortb.model.AdResponse;
import com.moloco.sdk.internal.ortb.model.Bid;
import com.moloco.sdk.internal.publisher.AdListener;
import com.moloco.sdk.internal.publisher.PublisherListener;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdKt;


import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class NativeAdReadyJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdListener listener;
    public final long loadTime;
    public final PrivacyHost presenter;
    public final AdResponse adResponse;

    public NativeAdReadyJob(AdListener adListener, PrivacyHost privacyHost, AdResponse adResponse, long j, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.listener = adListener;
        this.presenter = privacyHost;
        this.adResponse = adResponse;
        this.loadTime = j;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each coroutine start gets a new job carrying the same listener, presenter, response and
        // load time.
        return new NativeAdReadyJob(this.listener, this.presenter, this.adResponse, this.loadTime, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NativeAdReadyJob) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The listener must be a PublisherListener; any other AdListener makes this cast throw
        // ClassCastException.
        PublisherListener publisherListener = (PublisherListener) this.listener;
        // price is boxed into a Float for createAdInfo; placementId is read from the presenter
        // when the job runs, not when it is created.
        MolocoAd molocoAdCreateAdInfo = MolocoAdKt.createAdInfo(this.presenter.placementId, new Float(this.adResponse.price), this.adResponse.creativeId);
        Bid bid = this.adResponse.bidInfo.bid;
        publisherListener.onAdReady(molocoAdCreateAdInfo, this.loadTime, bid);
        return Unit.INSTANCE;
    }
}
