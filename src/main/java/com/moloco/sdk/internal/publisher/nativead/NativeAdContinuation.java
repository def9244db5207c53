/*
 * Suspension state for the static PrivacyHost.prepareAd, keeping adRequest, placementId, presenter
 * and result across suspensions, with state as its label.
 */
package com.moloco.sdk.internal.publisher.nativead;

public final class NativeAdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public com.moloco.sdk.acm.AdRequest adRequest;
    public final PrivacyHost outer;
    public String placementId;
    public PrivacyHost presenter;
    public Object result;
    public int state;

    public NativeAdContinuation(PrivacyHost privacyHost, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = privacyHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.state |= 0x80000000;
        // Unlike NativeAdBidContinuation, this returns the result of prepareAd without wrapping,
        // COROUTINE_SUSPENDED included.
        return PrivacyHost.prepareAd(this.outer, null, 0L, this);
    }
}
