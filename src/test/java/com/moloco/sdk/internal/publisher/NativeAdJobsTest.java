/*
 * Runs NativeAdReadyJob and then NativeAdRenderJob, each to completion, against a listener that
 * records its arguments in one flat list. The ready job builds a MolocoAd from the privacy host's
 * id and the response's first two values and passes the load time and bid through. The render job
 * passes the holder and bid through as the same instances.
 */
package com.moloco.sdk.internal.publisher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.moloco.sdk.internal.PlayerHolder;
import com.moloco.sdk.internal.ortb.model.AdResponse;
import com.moloco.sdk.internal.ortb.model.Bid;
import com.moloco.sdk.internal.ortb.model.BidInfo;
import com.moloco.sdk.internal.publisher.nativead.NativeAdReadyJob;
import com.moloco.sdk.internal.publisher.nativead.NativeAdRenderJob;
import com.moloco.sdk.internal.publisher.nativead.PrivacyHost;
import com.moloco.sdk.publisher.MolocoAd;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

public class NativeAdJobsTest {
    /** The publisher's listener: notes each call. */
    static final class Publisher implements PublisherListener {
        /**
         * One list for both callbacks keeps call order: ready fills positions 0 to 2, and render
         * fills 3 and 4.
         */
        final List<Object> calls = new ArrayList<>();

        @Override
        public void onAdReady(MolocoAd ad, long loadTimeMillis, Bid bid) {
            calls.add(ad);
            calls.add(loadTimeMillis);
            calls.add(bid);
        }

        @Override
        public void onAdRender(PlayerHolder holder, Bid bid) {
            calls.add(holder);
            calls.add(bid);
        }
    }

    @Test
    public void readyAndRenderReachThePublisher() throws Exception {
        Publisher publisher = new Publisher();
        Bid bid = new Bid("<ad/>", 2f, null, null, "c", null);
        PlayerHolder holder = new PlayerHolder();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new NativeAdReadyJob(publisher, new PrivacyHost("p1"),
                new AdResponse(2f, "c", new BidInfo(bid)), 42L, null));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new NativeAdRenderJob(publisher, holder, bid, null));

        // MolocoAd is compared by equality, with "p1" from the privacy host and 2f and "c" from
        // the response.
        assertEquals(new MolocoAd("p1", 2f, "c"), publisher.calls.get(0));
        assertEquals(42L, publisher.calls.get(1));
        assertSame(bid, publisher.calls.get(2));
        assertSame(holder, publisher.calls.get(3));
        assertSame(bid, publisher.calls.get(4));
    }
}
