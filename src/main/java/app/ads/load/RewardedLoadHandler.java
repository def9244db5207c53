package app.ads.load;

import ads.gam.adapter.GamRewardedAdapter;
import ads.gam.adapter.RewardedPaidEventListener;
import app.adapter.gam.RewardedPaidListener;
import app.ads.AdProcess;
import app.ads.LoadCallback;
import app.gam.adapter.GamRewardedAd;
import app.gam.adapter.GamRewardedPaidListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import io.bidmachine.DispatchTask;
import io.bidmachine.c1_2;

/**
 * GAM's answer to a rewarded load, for the adapter family that kind names (3 ads.gam.adapter,
 * 4 app.gam.adapter, 5 app.adapter.gam). The loaded ad is kept on the adapter with its paid
 * listener; the outcome then runs through the adapter's scheduler as task 9/16/24
 * (loaded) or 8/17/25 (failed): c1_2 runs kind 3's, DispatchTask the others'.
 */
public final class RewardedLoadHandler extends RewardedAdLoadCallback {
    public final AdProcess adapter;
    public final LoadCallback callback;
    public final int kind;

    public RewardedLoadHandler(AdProcess adapter, LoadCallback callback, int kind) {
        this.adapter = adapter;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        int task;
        switch (kind) {
            case 4:
                ((GamRewardedAd) adapter).rewardedAd = ad;
                if (ad != null) {
                    ad.setOnPaidEventListener(new GamRewardedPaidListener((GamRewardedAd) adapter));
                }
                task = 16;
                break;
            case 5:
                ((app.adapter.gam.GamRewardedAd) adapter).rewardedAd = ad;
                if (ad != null) {
                    ad.setOnPaidEventListener(new RewardedPaidListener((app.adapter.gam.GamRewardedAd) adapter));
                }
                task = 24;
                break;
            default:
                ((GamRewardedAdapter) adapter).rewardedAd = ad;
                if (ad != null) {
                    ad.setOnPaidEventListener(new RewardedPaidEventListener((GamRewardedAdapter) adapter));
                }
                task = 9;
                break;
        }
        // The ads.gam.adapter family's callbacks run as c1_2, the others' as DispatchTask.
        adapter.execute(kind == 4 || kind == 5 ? new DispatchTask(task, this, ad) : new c1_2(task, this, ad));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        adapter.execute(kind == 4 ? new DispatchTask(17, this, error) : kind == 5 ? new DispatchTask(25, this, error) : new c1_2(8, this, error));
    }
}
