package com.applovin.mediation;

/**
 * Stand-in for the AppLovin MAX ad request listener.
 */
public interface MaxAdRequestListener {
    void onAdRequestStarted(String adUnitId);
}
