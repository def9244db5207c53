/*
 * Suspension state for PrivacyHost.fetchAd; it keeps no locals, only the resumed value in result
 * and the label in state.
 */
package com.moloco.sdk.internal.publisher.nativead;

public final class NativeAdFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PrivacyHost outer;
    public Object result;
    public int state;

    public NativeAdFetchContinuation(PrivacyHost privacyHost, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = privacyHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.state |= 0x80000000;
        Object objFetchAd = this.outer.fetchAd(null, null, null, this);
        // COROUTINE_SUSPENDED is passed through so the suspension propagates; a finished value is
        // wrapped in k_2.
        return objFetchAd == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchAd : new yp.k_2(objFetchAd);
    }
}
