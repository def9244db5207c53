package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.internal.PlayerHolder;
import com.moloco.sdk.internal.ortb.model.Bid;
import com.moloco.sdk.internal.publisher.AdListener;
import com.moloco.sdk.internal.publisher.PublisherListener;

import io.bidmachine.j1_2;

import wq.d0_2;

import yp.x_2;

public final class NativeAdRenderJob extends eq.i_2 implements lq.g_2 {
    public final AdListener listener;
    public final PlayerHolder bidRequest;
    public final Bid ortbResponse;

    public NativeAdRenderJob(AdListener adListener, PlayerHolder playerHolder, Bid bid, cq.d_2 continuation) {
        super(2, continuation);
        this.listener = adListener;
        this.bidRequest = playerHolder;
        this.ortbResponse = bid;
    }

    @Override
    public final cq.d_2 create(Object obj, cq.d_2 continuation) {
        // Each create builds a fresh job, reusing the captured listener, holder and bid without
        // sharing coroutine state.
        return new NativeAdRenderJob(this.listener, this.bidRequest, this.ortbResponse, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NativeAdRenderJob) create((d0_2) obj, (cq.d_2) obj2)).invokeSuspend(x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        dq.a coroutineSingletons = dq.a.COROUTINE_SUSPENDED;
        j1_2.Z0(obj);
        ((PublisherListener) this.listener).onAdRender(this.bidRequest, this.ortbResponse);
        return x_2.a;
    }
}
