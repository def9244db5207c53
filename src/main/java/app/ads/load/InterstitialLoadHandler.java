package app.ads.load;

import ads.gam.adapter.GamInterstitialAdapter;
import ads.gam.adapter.InterstitialPaidEventListener;
import app.adapter.gam.InterstitialPaidListener;
import app.ads.AdProcess;
import app.ads.LoadCallback;
import app.gam.adapter.GamInterstitialAd;
import app.gam.adapter.GamInterstitialPaidListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import io.bidmachine.DispatchTask;
import io.bidmachine.c1_2;

/**
 * GAM's answer to an interstitial load, for the adapter family that kind names (3 ads.gam.adapter,
 * 4 app.gam.adapter, 5 app.adapter.gam). The loaded ad is kept on the adapter with its paid
 * listener; the outcome then runs through the adapter's scheduler as task 5/13/21
 * (loaded) or 6/14/22 (failed): c1_2 runs kind 3's, DispatchTask the others'.
 */
public final class InterstitialLoadHandler extends AdManagerInterstitialAdLoadCallback {
    public final AdProcess adapter;
    public final LoadCallback callback;
    public final int kind;

    public InterstitialLoadHandler(AdProcess adapter, LoadCallback callback, int kind) {
        this.adapter = adapter;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(AdManagerInterstitialAd ad) {
        int task;
        switch (kind) {
            case 4:
                ((GamInterstitialAd) adapter).interstitialAd = ad;
                if (ad != null) {
                    ad.setOnPaidEventListener(new GamInterstitialPaidListener((GamInterstitialAd) adapter));
                }
                task = 13;
                break;
            case 5:
                ((app.adapter.gam.GamInterstitialAd) adapter).interstitialAd = ad;
                if (ad != null) {
                    ad.setOnPaidEventListener(new InterstitialPaidListener((app.adapter.gam.GamInterstitialAd) adapter));
                }
                task = 21;
                break;
            default:
                ((GamInterstitialAdapter) adapter).interstitialAd = ad;
                if (ad != null) {
                    ad.setOnPaidEventListener(new InterstitialPaidEventListener((GamInterstitialAdapter) adapter));
                }
                task = 5;
                break;
        }
        // The ads.gam.adapter family's callbacks run as c1_2, the others' as DispatchTask.
        adapter.execute(kind == 4 || kind == 5 ? new DispatchTask(task, this, ad) : new c1_2(task, this, ad));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        adapter.execute(kind == 4 ? new DispatchTask(14, this, error) : kind == 5 ? new DispatchTask(22, this, error) : new c1_2(6, this, error));
    }
}
