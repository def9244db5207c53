/*
 * Restarts the load of an ad request. It cancels the request and drops the previous response and
 * timeout, resets the completion flags, sets the timeout again, then logs and tracks the auction
 * start. It then uses a preset bid payload if there is one, or else sends a new request with the
 * held context.
 */
package io.bidmachine;

import android.content.Context;

import androidx.annotation.NonNull;

import errors.ErrorFactory;

import util.ErrorLogger;

import io.bidmachine.protobuf.ResponsePayload;

public final class h_2 implements Runnable {

    public final AdRequest c;
    public final Context b;

    public h_2(AdRequest request, @NonNull Context context) {
        this.c = request;
        this.b = context;
    }

    @Override
    public void run() {
        AdRequest request = this.c;
        try {
            request.cancel();
            request.unsubscribeTimeOut();
            // The old response is detached before the reference is cleared, so it no longer points
            // at this request.
            if (request.adResponse != null) {
                request.adResponse.detachAdRequest(request);
                request.adResponse = null;
            }
            // Both flags are reset so that a cancel or completion from the previous attempt cannot
            // affect this one.
            request.isApiRequestCanceled.set(false);
            request.isApiRequestCompleted.set(false);
            request.subscribeTimeOut();
            request.log(new MultiTypeHandler(1));
            request.trackingObject.eventStart(TrackEventType.AuctionRequest);
            ResponsePayload bidPayload = request.adRequestParameters.getBidPayload();
            if (bidPayload != null) {
                request.processBidPayload(bidPayload);
            } else {
                request.processRequestObject(b);
            }
        } catch (Throwable e) {
            ErrorLogger.logError(e);
            request.processRequestFail(ErrorFactory.create("Exception loading ad request", e));
        }
    }
}
