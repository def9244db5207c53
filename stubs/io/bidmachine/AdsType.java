// Stand-in for the BidMachine SDK's ads types (the SDK is not served): finds an ad's
// header-bidding extension.
package io.bidmachine;

import com.explorestack.protobuf.adcom.Ad;

import io.bidmachine.protobuf.headerbidding.HeaderBiddingAd;

public enum AdsType {
    Banner, Interstitial, Rewarded, Native;

    public HeaderBiddingAd obtainHeaderBiddingAd(Ad ad) {
        return ad.headerBiddingAd;
    }
}
