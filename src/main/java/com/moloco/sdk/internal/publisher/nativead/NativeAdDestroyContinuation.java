/*
 * Suspension state for PrivacyHost.destroyAd, with result holding the resumed value and state the
 * label.
 */
package com.moloco.sdk.internal.publisher.nativead;

public final class NativeAdDestroyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PrivacyHost outer;
    public Object result;
    public int state;

    public NativeAdDestroyContinuation(PrivacyHost privacyHost, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = privacyHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.state |= 0x80000000;
        // The return value of destroyAd, suspended or not, goes back to the caller without a k_2
        // wrapper.
        return this.outer.destroyAd(null, 0L, this);
    }
}
