/*
 * Coroutine body that decodes a JSON string into a BidResponse with the parser's Json instance,
 * then replaces auction prices through AuctionPriceMacro. Success comes back as a Tickable and
 * decoding errors as a Failure, so callers get a result value rather than an exception, except on
 * cancellation.
 */
package com.moloco.sdk.internal.ortb;

import com.moloco.sdk.internal.Failure;
import com.moloco.sdk.internal.Tickable;
import com.moloco.sdk.internal.ortb.model.BidResponse;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import java.util.concurrent.CancellationException;

import kotlinx.serialization.MissingFieldException;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class OrtbParseJob extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final JsonContext parser;
    public final String payload;

    public OrtbParseJob(JsonContext jsonContext, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.parser = jsonContext;
        this.payload = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new OrtbParseJob(this.parser, this.payload, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OrtbParseJob) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            return new Tickable(AuctionPriceMacro.replaceAuctionPrices((BidResponse) this.parser.json.decodeFromString(BidResponse.Companion.serializer(), this.payload)));
        } catch (MissingFieldException e) {
            return new Failure(new MissingRequiredFields(e.getMissingFields()));
        } catch (CancellationException e2) {
            throw e2;
        } catch (Exception e3) {
            // Any other exception, from decoding or from the price replacement, becomes
            // InvalidJson.
            return new Failure(new InvalidJson(e3));
        }
    }
}
