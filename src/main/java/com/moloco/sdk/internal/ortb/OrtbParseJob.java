package com.moloco.sdk.internal.ortb;

import com.moloco.sdk.internal.Failure;
import com.moloco.sdk.internal.Tickable;
import com.moloco.sdk.internal.ortb.model.OrtbResponse;

import eq.i_2;

import io.bidmachine.j1_2;

import java.util.concurrent.CancellationException;

import kotlinx.serialization.MissingFieldException;

import wq.d0_2;

import yp.x_2;

public final class OrtbParseJob extends i_2 implements lq.g_2 {
    public final JsonContext parser;
    public final String payload;

    public OrtbParseJob(JsonContext jsonContext, String str, cq.d_2 continuation) {
        super(2, continuation);
        this.parser = jsonContext;
        this.payload = str;
    }

    @Override
    public final cq.d_2 create(Object obj, cq.d_2 continuation) {
        return new OrtbParseJob(this.parser, this.payload, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OrtbParseJob) create((d0_2) obj, (cq.d_2) obj2)).invokeSuspend(x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        dq.a coroutineSingletons = dq.a.COROUTINE_SUSPENDED;
        j1_2.Z0(obj);
        try {
            // Auction price macros are replaced only after the payload parses successfully.
            return new Tickable(AuctionPriceMacro.replaceAuctionPrices((OrtbResponse) this.parser.json.a(OrtbResponse.Companion.serializer(), this.payload)));
        } catch (MissingFieldException e) {
            return new Failure(new MissingRequiredFields(e.b));
        } catch (CancellationException e2) {
            throw e2;
        } catch (Exception e3) {
            return new Failure(new InvalidJson(e3));
        }
    }
}
