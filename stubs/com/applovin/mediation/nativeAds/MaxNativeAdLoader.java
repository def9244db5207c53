package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AppLovin MAX native ad loader: loadAd serves a native ad on the main looper
 * through the listener (into the given view, or a new empty one) and pays its revenue; render and
 * destroy are recorded.
 */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;
    public int loadCount;
    public final List<MaxAd> rendered = new ArrayList<>();
    public final List<MaxAd> destroyedAds = new ArrayList<>();

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(final MaxNativeAdView view) {
        loadCount++;
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAd ad = new MaxAd(adUnitId, MaxAdFormat.NATIVE, "AppLovin", 0.0);
            MaxNativeAdView served = view != null ? view : new MaxNativeAdView(null, context);
            if (listener != null) {
                listener.onNativeAdLoaded(served, ad);
            }
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
        });
    }

    public boolean render(MaxNativeAdView view, MaxAd ad) {
        rendered.add(ad);
        return view != null;
    }

    public void destroy(MaxAd ad) {
        destroyedAds.add(ad);
    }

    public void destroy() {
    }
}
