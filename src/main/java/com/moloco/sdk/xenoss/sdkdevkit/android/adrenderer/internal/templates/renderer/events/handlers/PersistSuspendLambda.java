package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers;

import io.bidmachine.j1_2;

import wq.d0_2;

import yp.x_2;

/**
 * Each run sends one stored key through the handler's persistent transport.
 */
public final class PersistSuspendLambda extends eq.i_2 implements lq.g_2 {
    public final String key;
    public final TrackingEventHandler handler;

    /**
     * The handler and key are fixed at construction; every create call reuses both.
     */
    public PersistSuspendLambda(TrackingEventHandler handler, String key, cq.d_2 continuation) {
        super(2, continuation);
        this.handler = handler;
        this.key = key;
    }

    @Override
    public final cq.d_2 create(Object value, cq.d_2 continuation) {
        // Gives each run a fresh instance carrying the same handler and key.
        return new PersistSuspendLambda(this.handler, this.key, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument must be a d0_2 and continuation a cq.d_2, or the casts throw.
        return ((PersistSuspendLambda) create((d0_2) scope, (cq.d_2) continuation)).invokeSuspend(x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        dq.a coroutineSuspended = dq.a.COROUTINE_SUSPENDED;
        j1_2.Z0(result);
        ((com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportImpl) handler.persistentTransport).send(this.key);
        return x_2.a;
    }
}
