package com.applovin.mediation;

/**
 * Stand-in for the AppLovin MAX banner (ad view) listener.
 */
public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
