// Stand-in for the BidMachine SDK's rewarded-ad listener (the SDK is not served).
package io.bidmachine;

public interface AdRewardedListener extends AdListener {
    void onAdRewarded(BidMachineAd ad);
}
