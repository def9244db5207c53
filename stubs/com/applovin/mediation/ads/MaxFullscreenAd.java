package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

import java.util.HashMap;
import java.util.Map;

/**
 * Common part of the AppLovin MAX full-screen ad stand-ins (interstitial, rewarded, app open).
 * loadAd serves an ad on the main looper through the listener; showAd displays it and pays its
 * revenue; hide() plays the user closing it. Calls are counted so that a run can read them.
 */
public abstract class MaxFullscreenAd {
    protected final String adUnitId;
    protected final MaxAdFormat format;
    protected MaxAdListener listener;
    protected MaxAdRevenueListener revenueListener;
    protected MaxAd ad;
    protected boolean ready;
    public final Map<String, String> extraParameters = new HashMap<>();
    public int loadCount;
    public int showCount;
    public String lastPlacement;
    public boolean destroyed;
    /** Revenue of the ads served from now on. */
    public double revenue;

    protected MaxFullscreenAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    protected static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void loadAd() {
        loadCount++;
        post(() -> {
            ad = new MaxAd(adUnitId, format, "AppLovin", revenue);
            ready = true;
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        showAd(null);
    }

    public void showAd(String placement) {
        showCount++;
        lastPlacement = placement;
        if (!ready) {
            post(() -> {
                if (listener != null) {
                    listener.onAdDisplayFailed(ad, new MaxError(-23, "ad not ready"));
                }
            });
            return;
        }
        ready = false;
        final MaxAd shown = ad;
        shown.setPlacement(placement);
        post(() -> {
            if (listener != null) {
                listener.onAdDisplayed(shown);
            }
            onDisplayed(shown);
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(shown);
            }
        });
    }

    /** Called after a shown ad is displayed. */
    protected void onDisplayed(MaxAd shown) {
    }

    /** Plays the user closing the shown ad. */
    public void hide() {
        if (listener != null) {
            listener.onAdHidden(ad);
        }
    }

    public void destroy() {
        destroyed = true;
        ready = false;
    }
}
