/*
 * Tracks the lifecycle of one placement's native ad in three flags and two references. prepareAd
 * sets the request and clears bid, loaded and shown; bidAd stores a bid, loadAd marks it loaded
 * and showAd marks it shown. Each step checks what the earlier steps left behind, so calls must
 * come in that order, and a failing check returns a failure result instead of throwing. For
 * example, prepare, bid, load and show all succeed, and a second show then fails. After destroyAd,
 * bidAd and loadAd fail even if prepareAd runs again, because destroyed stays set.
 */
package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.acm.AdRequest;
import com.moloco.sdk.internal.ortb.model.Bid;
import com.moloco.sdk.internal.publisher.AdListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The native ad of one placement: prepared with a request, given a bid, loaded, shown once and
 * destroyed. Its steps are suspending functions in compiled form; each resumes from its
 * NativeAd*Continuation when the sign bit of that continuation's label is set. bidAd, fetchAd,
 * loadAd and showAd give a Result (the value, or a failure); prepareAd and destroyAd give Unit.
 */
public final class PrivacyHost {
    public final String placementId;
    /**
     * A null request means prepareAd has not run, and bidAd fails in that case.
     */
    public AdRequest request;
    public Bid bid;
    public boolean loaded;
    /**
     * shown limits showAd to a single success until prepareAd clears it.
     */
    public boolean shown;
    /**
     * Set only by destroyAd and never cleared, so a destroyed host stays unusable even after a new
     * prepareAd.
     */
    public boolean destroyed;

    public PrivacyHost(String placementId) {
        this.placementId = placementId;
    }

    /**
     * Thrown when a continuation arrives with a non-zero label, because no step suspends and only
     * label 0 is valid.
     */
    private static IllegalStateException resumedTooEarly() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    /** Starts a new request for the host's placement. */
    public static Object prepareAd(PrivacyHost host, AdRequest request, long timeoutMillis, Continuation completion) {
        NativeAdContinuation c;
        // A continuation of this step that is resumed with its sign bit set is reused after the
        // bit is cleared. Any other completion is wrapped in a new continuation.
        if (completion instanceof NativeAdContinuation && (((NativeAdContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            c = (NativeAdContinuation) completion;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new NativeAdContinuation(host, completion);
        }
        if (c.state != 0) {
            throw resumedTooEarly();
        }
        // Rethrows a failure stored in the continuation's result before the step does anything.
        ResultKt.throwOnFailure(c.result);
        c.presenter = host;
        c.placementId = host.placementId;
        c.adRequest = request;
        host.request = request;
        // A new request drops the previous bid and the loaded and shown state, but leaves
        // destroyed as it is.
        host.bid = null;
        host.loaded = false;
        host.shown = false;
        return Unit.INSTANCE;
    }

    /** Takes the winning bid for the prepared request. */
    public final Object bidAd(Bid bid, AdListener listener, Object unused, long timeoutMillis, Continuation completion) {
        NativeAdBidContinuation c;
        if (completion instanceof NativeAdBidContinuation && (((NativeAdBidContinuation) completion).resumeLabel & Integer.MIN_VALUE) != 0) {
            c = (NativeAdBidContinuation) completion;
            c.resumeLabel -= Integer.MIN_VALUE;
        } else {
            c = new NativeAdBidContinuation(this, completion);
        }
        if (c.resumeLabel != 0) {
            throw resumedTooEarly();
        }
        ResultKt.throwOnFailure(c.lastResult);
        c.listener = listener;
        c.bidResponse = bid;
        // Fails before prepareAd, after destroyAd, or for a null bid. The listener and bid are
        // stored in the continuation before this check.
        if (this.destroyed || this.request == null || bid == null) {
            return ResultKt.createFailure(new IllegalStateException("no bid for " + this.placementId));
        }
        this.bid = bid;
        return bid;
    }

    /** The bid the ad holds, once it has one. */
    public final Object fetchAd(Object unused, Object unused2, Object unused3, Continuation completion) {
        NativeAdFetchContinuation c;
        if (completion instanceof NativeAdFetchContinuation && (((NativeAdFetchContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            c = (NativeAdFetchContinuation) completion;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new NativeAdFetchContinuation(this, completion);
        }
        if (c.state != 0) {
            throw resumedTooEarly();
        }
        ResultKt.throwOnFailure(c.result);
        // Returns the stored bid itself, or a failure when no bidAd has succeeded since the last
        // prepareAd or destroyAd.
        return this.bid != null ? this.bid : ResultKt.createFailure(new IllegalStateException("no bid for " + this.placementId));
    }

    /** Loads the bid's ad for the request; fails without a bid or after destroy. */
    public static Object loadAd(AdListener listener, PrivacyHost host, AdRequest request, Object unused, Continuation completion) {
        NativeAdLoadContinuation c;
        if (completion instanceof NativeAdLoadContinuation && (((NativeAdLoadContinuation) completion).resumeLabel & Integer.MIN_VALUE) != 0) {
            c = (NativeAdLoadContinuation) completion;
            c.resumeLabel -= Integer.MIN_VALUE;
        } else {
            c = new NativeAdLoadContinuation(host, completion);
        }
        if (c.resumeLabel != 0) {
            throw resumedTooEarly();
        }
        ResultKt.throwOnFailure(c.lastResult);
        c.listener = listener;
        c.adRequest = request;
        // The request passed here is only kept in the continuation; the check uses the host's own
        // bid instead.
        if (host.destroyed || host.bid == null) {
            return ResultKt.createFailure(new IllegalStateException("nothing to load for " + host.placementId));
        }
        host.loaded = true;
        return host.bid;
    }

    /** Shows a loaded ad once. */
    public static Object showAd(PrivacyHost host, AdListener listener, Object request, Object unused, Continuation completion) {
        NativeAdShowContinuation c;
        if (completion instanceof NativeAdShowContinuation && (((NativeAdShowContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            c = (NativeAdShowContinuation) completion;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new NativeAdShowContinuation(host, completion);
        }
        if (c.state != 0) {
            throw resumedTooEarly();
        }
        ResultKt.throwOnFailure(c.result);
        c.listener = listener;
        c.adRequest = request;
        // Requires a loaded ad that has not been shown. After a successful show, further calls
        // fail until prepareAd clears shown and a new loadAd sets loaded.
        if (host.destroyed || !host.loaded || host.shown) {
            return ResultKt.createFailure(new IllegalStateException("ad of " + host.placementId + " cannot be shown"));
        }
        host.shown = true;
        return Unit.INSTANCE;
    }

    /** Drops the ad; later loads and shows fail. */
    public final Object destroyAd(Object unused, long timeMillis, Continuation completion) {
        NativeAdDestroyContinuation c;
        if (completion instanceof NativeAdDestroyContinuation && (((NativeAdDestroyContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            c = (NativeAdDestroyContinuation) completion;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new NativeAdDestroyContinuation(this, completion);
        }
        if (c.state != 0) {
            throw resumedTooEarly();
        }
        ResultKt.throwOnFailure(c.result);
        // Clears bid and loaded, so fetchAd, loadAd and showAd fail afterwards. shown and request
        // keep their values.
        this.destroyed = true;
        this.bid = null;
        this.loaded = false;
        return Unit.INSTANCE;
    }
}
