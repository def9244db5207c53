// Stand-in for the BidMachine SDK's ad request (the SDK is not served).
package io.bidmachine;

import errors.AdError;

import models.AuctionResult;

import ro.TrackingData;

public class AdRequest {

    /** Tracking log text for a request. */
    public static String c(TrackingData data) {
        return String.format("Dispatching tracking to server - %s", data);
    }

    public interface AdRequestListener {
        void onRequestSuccess(AdRequest request, AuctionResult auctionResult);

        void onRequestFailed(AdRequest request, AdError error);

        void onRequestExpired(AdRequest request);
    }
}
