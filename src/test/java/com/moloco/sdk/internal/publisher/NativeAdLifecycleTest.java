package com.moloco.sdk.internal.publisher;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.moloco.sdk.acm.AdRequest;
import com.moloco.sdk.internal.ortb.model.Bid;
import com.moloco.sdk.internal.publisher.nativead.NativeAdShowContinuation;
import com.moloco.sdk.internal.publisher.nativead.PrivacyHost;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

import yp.k_2;

public class NativeAdLifecycleTest {
    private static final Continuation<Object> CALLER = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    @Test
    public void preparedBidAdLoadsAndShowsThroughItsContinuation() {
        PrivacyHost host = new PrivacyHost("p1");
        Bid bid = new Bid("<ad/>", 1f, null, null, "c", null);
        PrivacyHost.prepareAd(host, new AdRequest("p1"), 1000L, CALLER);
        assertSame(bid, host.bidAd(bid, null, null, 1000L, CALLER));
        assertSame(bid, PrivacyHost.loadAd(null, host, host.request, null, CALLER));

        Object shown = new NativeAdShowContinuation(host, CALLER).invokeSuspend(Unit.INSTANCE);

        assertSame(Unit.INSTANCE, ((k_2) shown).value);
        assertTrue(host.shown);
    }
}
