package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/**
 * Stand-in for the Google Ad Manager interstitial (not served). load answers with an ad on the
 * main thread; show reports shown and impression to the full-screen callback.
 */
public class AdManagerInterstitialAd extends com.google.android.gms.ads.interstitial.InterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenCallback;
    private OnPaidEventListener paidListener;
    private Activity shownIn;

    AdManagerInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Always answers onAdLoaded and ignores the request, where the SDK fetches an ad and may
     * report a failure.
     */
    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new AdManagerInterstitialAd(adUnitId)));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.fullScreenCallback = callback; }
    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenCallback; }
    public void setOnPaidEventListener(OnPaidEventListener listener) { this.paidListener = listener; }
    public OnPaidEventListener getOnPaidEventListener() { return paidListener; }
    public ResponseInfo getResponseInfo() { return new ResponseInfo(adUnitId); }
    public Activity getShownIn() { return shownIn; }

    /**
     * Dismissal is never reported, which the SDK sends when the user closes the ad.
     */
    public void show(Activity activity) {
        shownIn = activity;
        if (fullScreenCallback != null) {
            fullScreenCallback.onAdShowedFullScreenContent();
            fullScreenCallback.onAdImpression();
        }
    }
}
