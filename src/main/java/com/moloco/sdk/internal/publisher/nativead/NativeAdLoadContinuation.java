/*
 * Suspension state for the static PrivacyHost.loadAd: adRequest, listener and result keep values
 * across a suspension, lastResult receives the resumed value and resumeLabel is the label.
 */
package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.internal.publisher.AdListener;

public final class NativeAdLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public com.moloco.sdk.acm.AdRequest adRequest;
    public AdListener listener;
    public final PrivacyHost outer;
    public Object result;
    public Object lastResult;
    public int resumeLabel;

    public NativeAdLoadContinuation(PrivacyHost privacyHost, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = privacyHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // flags the call as a resumption
        this.resumeLabel |= 0x80000000;
        // outer goes in as the second argument of loadAd, with null elsewhere; a
        // COROUTINE_SUSPENDED result passes through and anything else is wrapped in k_2.
        Object objLoadAd = PrivacyHost.loadAd(null, this.outer, null, null, this);
        return objLoadAd == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objLoadAd : new yp.k_2(objLoadAd);
    }
}
