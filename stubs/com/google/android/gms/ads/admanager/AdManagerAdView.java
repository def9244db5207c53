package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Stand-in for the Google Ad Manager banner view (not served). loadAd keeps the request and
 * reports a load to the listener on the main thread; the listeners can be read back so a run can
 * play the SDK's other events.
 */
public class AdManagerAdView extends FrameLayout {
    /** Read by adapters to check that the SDK is present. */
    public static int b;

    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener paidListener;
    private AdManagerAdRequest request;
    private boolean destroyed;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public String getAdUnitId() { return adUnitId; }
    public void setAdSize(AdSize adSize) { this.adSize = adSize; }
    public AdSize getAdSize() { return adSize; }
    public void setAdListener(AdListener listener) { this.adListener = listener; }
    public AdListener getAdListener() { return adListener; }
    public void setOnPaidEventListener(OnPaidEventListener listener) { this.paidListener = listener; }
    public OnPaidEventListener getOnPaidEventListener() { return paidListener; }
    public AdManagerAdRequest getRequest() { return request; }
    public boolean isDestroyed() { return destroyed; }

    public void loadAd(AdManagerAdRequest request) {
        this.request = request;
        AdListener listener = adListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
