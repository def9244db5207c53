package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads full-screen load callback (not served). */
public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
