/*
 * Suspension state for the static PrivacyHost.showAd, with adRequest and listener kept as plain
 * Objects across a suspension and state as the label.
 */
package com.moloco.sdk.internal.publisher.nativead;

public final class NativeAdShowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object adRequest;
    public Object listener;
    public final PrivacyHost outer;
    public Object result;
    public int state;

    public NativeAdShowContinuation(PrivacyHost privacyHost, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = privacyHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.state |= 0x80000000;
        Object objShowAd = PrivacyHost.showAd(this.outer, null, null, null, this);
        // A COROUTINE_SUSPENDED result is returned unchanged so the caller suspends; other results
        // are wrapped in k_2.
        return objShowAd == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objShowAd : new yp.k_2(objShowAd);
    }
}
