package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.internal.ortb.model.AdResponse;
import com.moloco.sdk.internal.ortb.model.Bid;
import com.moloco.sdk.internal.publisher.AdListener;
import com.moloco.sdk.internal.publisher.PublisherListener;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdKt;

import io.bidmachine.j1_2;

import wq.d0_2;

import yp.x_2;

public final class NativeAdReadyJob extends eq.i_2 implements lq.g_2 {
    public final AdListener listener;
    public final long loadTime;
    public final PrivacyHost presenter;
    public final AdResponse adResponse;

    public NativeAdReadyJob(AdListener adListener, PrivacyHost privacyHost, AdResponse adResponse, long j, cq.d_2 continuation) {
        super(2, continuation);
        this.listener = adListener;
        this.presenter = privacyHost;
        this.adResponse = adResponse;
        this.loadTime = j;
    }

    @Override
    public final cq.d_2 create(Object obj, cq.d_2 continuation) {
        return new NativeAdReadyJob(this.listener, this.presenter, this.adResponse, this.loadTime, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NativeAdReadyJob) create((d0_2) obj, (cq.d_2) obj2)).invokeSuspend(x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        dq.a coroutineSingletons = dq.a.COROUTINE_SUSPENDED;
        j1_2.Z0(obj);
        // The cast fails with ClassCastException unless the listener is a PublisherListener.
        PublisherListener publisherListener = (PublisherListener) this.listener;
        // The price is boxed into a Float; the placement id comes from the presenter, not from the
        // response.
        MolocoAd molocoAdCreateAdInfo = MolocoAdKt.createAdInfo(this.presenter.placementId, new Float(this.adResponse.price), this.adResponse.creativeId);
        // Reads through bidInfo; a null bidInfo throws NullPointerException before onAdReady is
        // called.
        Bid bid = this.adResponse.bidInfo.bid;
        publisherListener.onAdReady(molocoAdCreateAdInfo, this.loadTime, bid);
        return x_2.a;
    }
}
