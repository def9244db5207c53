// Stand-in for the BidMachine SDK's ad listener (the SDK is not served).
package io.bidmachine;

import errors.AdError;

public interface AdListener {
    void onAdLoaded(BidMachineAd ad);

    void onAdLoadFailed(BidMachineAd ad, AdError error);

    void onAdImpression(BidMachineAd ad);

    void onAdClicked(BidMachineAd ad);

    void onAdShowFailed(BidMachineAd ad, AdError error);

    void onAdExpired(BidMachineAd ad);
}
