package app.ads.load;

import ads.gam.adapter.GamRewardedAdapter;
import ads.gam.adapter.RewardedPaidEventListener;
import app.ads.LoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import io.bidmachine.c1_2;

/**
 * GAM's answer to a rewarded load. The loaded ad is kept on the adapter with its paid listener;
 * the outcome then runs through the adapter's scheduler (task 9 loaded, 8 failed).
 */
public final class RewardedLoadHandler extends RewardedAdLoadCallback {
    public final GamRewardedAdapter adapter;
    public final LoadCallback callback;
    public final int kind;

    public RewardedLoadHandler(GamRewardedAdapter adapter, LoadCallback callback, int kind) {
        this.adapter = adapter;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        adapter.rewardedAd = ad;
        if (ad != null) {
            ad.setOnPaidEventListener(new RewardedPaidEventListener(adapter));
        }
        adapter.execute(new c1_2(9, this, ad));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        adapter.execute(new c1_2(8, this, error));
    }
}
