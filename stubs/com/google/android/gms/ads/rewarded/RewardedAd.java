package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;

/**
 * Stand-in for the Google Mobile Ads rewarded ad (not served). load answers with an ad on the main
 * thread, or with the failure a run set up for the next load; show reports shown and impression and keeps the reward listener.
 */
public class RewardedAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenCallback;
    private OnPaidEventListener paidListener;
    private OnUserEarnedRewardListener rewardListener;

    /** The failure that answers the next load instead of an ad; a load takes it. */
    public static LoadAdError nextLoadError;

    RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        LoadAdError error = nextLoadError;
        nextLoadError = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                callback.onAdFailedToLoad(error);
            } else {
                callback.onAdLoaded(new RewardedAd(adUnitId));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.fullScreenCallback = callback; }
    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenCallback; }
    public void setOnPaidEventListener(OnPaidEventListener listener) { this.paidListener = listener; }
    public OnPaidEventListener getOnPaidEventListener() { return paidListener; }
    public OnUserEarnedRewardListener getRewardListener() { return rewardListener; }
    public ResponseInfo getResponseInfo() { return new ResponseInfo(adUnitId); }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        rewardListener = listener;
        if (fullScreenCallback != null) {
            fullScreenCallback.onAdShowedFullScreenContent();
            fullScreenCallback.onAdImpression();
        }
    }
}
