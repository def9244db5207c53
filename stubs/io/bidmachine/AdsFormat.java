package io.bidmachine;

/** Stand-in for BidMachine's public AdsFormat enum (not served): the formats the adapters map. */
public enum AdsFormat {
    Banner, Banner_320x50, Banner_728x90, Banner_300x250,
    Interstitial, InterstitialStatic, InterstitialVideo,
    Rewarded, RewardedStatic, RewardedVideo
}
