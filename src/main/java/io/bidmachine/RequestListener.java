/*
 * Forwards AdRequest outcomes to the owning ad, but only for the request the ad holds at that
 * moment.
 */
package io.bidmachine;

import errors.AdError;
import models.AuctionResult;

/**
 * AdRequest events listener
 */
public final class RequestListener implements AdRequest.AdRequestListener {

    public final BidMachineAd ad;

    public RequestListener(BidMachineAd ad) {
        this.ad = ad;
    }

    @Override
    public void onRequestSuccess(AdRequest request,
                                 AuctionResult auctionResult) {
        // The identity comparison ignores events from any request other than the ad's current
        // adRequest, so a replaced request cannot change the ad's state.
        if (request == ad.adRequest) {
            ad.processRequestSuccess(request);
        }
    }

    @Override
    public void onRequestFailed(AdRequest request,
                                AdError error) {
        if (request == ad.adRequest) {
            ad.processRequestFail(error);
        }
    }

    @Override
    public void onRequestExpired(AdRequest request) {
        if (request == ad.adRequest) {
            // Expiry skips the ad's own handlers and goes straight to its process callback.
            ad.adProcessCallback.processExpired();
        }
    }

}
