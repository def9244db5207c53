/*
 * Suspension state for PrivacyHost.bidAd: listener, result, bidResponse and lastResult keep values
 * across a suspension, and resumeLabel holds the state label.
 */
package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.internal.ortb.model.Bid;
import com.moloco.sdk.internal.publisher.AdListener;

public final class NativeAdBidContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AdListener listener;
    public final PrivacyHost outer;
    public Object result;
    public Bid bidResponse;
    public Object lastResult;
    public int resumeLabel;

    public NativeAdBidContinuation(PrivacyHost privacyHost, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = privacyHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // flags the call as a resumption
        this.resumeLabel |= 0x80000000;
        // The null and zero arguments are passed as they stand on re-entry; a COROUTINE_SUSPENDED
        // result is returned unchanged and any other result is wrapped in k_2.
        Object objBidAd = this.outer.bidAd(null, null, null, 0L, this);
        return objBidAd == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objBidAd : new yp.k_2(objBidAd);
    }
}
