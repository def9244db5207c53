/*
 * The parse helper runs OrtbParseJob to completion with the default Json and returns its raw
 * result. On success that result is a Tickable holding a BidResponse; otherwise it is a Failure
 * with a typed cause.
 */
package com.moloco.sdk.internal.ortb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.moloco.sdk.internal.DefaultJsonKt;
import com.moloco.sdk.internal.Failure;
import com.moloco.sdk.internal.Tickable;
import com.moloco.sdk.internal.ortb.model.Bid;
import com.moloco.sdk.internal.ortb.model.BidResponse;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

public class OrtbParseJobTest {
    private static Object parse(String json) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new OrtbParseJob(new JsonContext(DefaultJsonKt.getDefaultJson()), json, null));
    }

    @Test
    public void parsesBidsAndFillsInTheAuctionPrice() throws Exception {
        Object out = parse("{\"id\":\"r1\",\"seatbid\":[{\"bid\":[{\"adm\":\"p=${AUCTION_PRICE}\",\"price\":1.5,"
                + "\"cpmv\":\"v=${AUCTION_PRICE}\",\"crid\":\"c1\"},{\"adm\":\"none\",\"price\":2}]}]}");
        BidResponse response = (BidResponse) ((Tickable) out).getValue();
        Bid first = response.getSeatBid().get(0).getBid().get(0);
        // ${AUCTION_PRICE} in both adm and cpmv is replaced by the bid's own price, 1.5.
        assertEquals("p=1.5", first.getAdm());
        assertEquals("v=1.5", first.getCpmv());
        assertEquals("c1", first.getCrid());
        Bid second = response.getSeatBid().get(0).getBid().get(1);
        assertEquals("none", second.getAdm());
        // A bid without the macro keeps its adm unchanged, and a missing cpmv stays null.
        assertNull(second.getCpmv());
    }

    @Test
    public void missingAndBrokenInputGiveTypedFailures() throws Exception {
        Object missing = parse("{\"seatbid\":[{\"bid\":[{\"adm\":\"a\"}]}]}");
        // The top-level id is absent too, yet only price is listed, so id is not a required field.
        assertEquals(new Failure<>(new MissingRequiredFields(Collections.singletonList("price"))), missing);
        Object broken = parse("x");
        // Text that is not JSON gives a Failure whose value is an InvalidJson.
        assertTrue(((Failure) broken).getValue() instanceof InvalidJson);
    }
}
