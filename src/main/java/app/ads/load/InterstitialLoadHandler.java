package app.ads.load;

import ads.gam.adapter.GamInterstitialAdapter;
import ads.gam.adapter.InterstitialPaidEventListener;
import app.ads.LoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import io.bidmachine.c1_2;

/**
 * GAM's answer to an interstitial load. The loaded ad is kept on the adapter with its paid
 * listener; the outcome then runs through the adapter's scheduler (task 5 loaded, 6 failed).
 */
public final class InterstitialLoadHandler extends AdManagerInterstitialAdLoadCallback {
    public final GamInterstitialAdapter adapter;
    public final LoadCallback callback;
    public final int kind;

    public InterstitialLoadHandler(GamInterstitialAdapter adapter, LoadCallback callback, int kind) {
        this.adapter = adapter;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(AdManagerInterstitialAd ad) {
        adapter.interstitialAd = ad;
        if (ad != null) {
            ad.setOnPaidEventListener(new InterstitialPaidEventListener(adapter));
        }
        adapter.execute(new c1_2(5, this, ad));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        adapter.execute(new c1_2(6, this, error));
    }
}
