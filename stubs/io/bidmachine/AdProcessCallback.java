// Stand-in for the BidMachine SDK's ad process callback (the SDK is not served).
package io.bidmachine;

import errors.AdError;

public interface AdProcessCallback {
    void processLoadSuccess();

    void processLoadFail(AdError error);

    void processShown();

    void processShowFail(AdError error);

    void processClickVerified();

    void processClosed();

    void processDestroy();

    void processExpired();

    void processFillAd();

    void processFinished();

    /** A viewability measurement event of the shown ad, with its error if it failed. */
    default void onNetworkViewabilityEvent(Object event, AdError error) {
    }
}
