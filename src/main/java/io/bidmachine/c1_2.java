package io.bidmachine;

import ads.AdResult;
import ads.gam.adapter.BannerPaidEventListener;
import ads.gam.adapter.GamAdUtils;
import ads.gam.adapter.GamBannerAdapter;
import ads.gam.adapter.GamInterstitialAdapter;
import ads.gam.adapter.GamRewardedAdapter;
import ads.gam.adapter.InterstitialPaidEventListener;
import ads.gam.adapter.RewardedPaidEventListener;
import app.ads.LoadCallback;
import app.ads.load.InterstitialLoadHandler;
import app.ads.load.RewardedLoadHandler;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import error.AppError;
import io.bidmachine.protobuf.Waterfall;

/**
 * A GAM SDK callback of the ads.gam.adapter family, run through the adapter's scheduler. taskId
 * picks the work, as DispatchTask's cases 3 to 10 do: payload is the listener or load handler,
 * target the SDK's value (load error, loaded ad or paid value).
 */
public final class c1_2 implements Runnable {
    public final int taskId;
    public final Object payload;
    public final Object target;

    public c1_2(int taskId, Object payload, Object target) {
        this.taskId = taskId;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        AdResult adResult = null;
        switch (taskId) {
            case 3: {
                com.google.ads.mediation.e_2 bannerHolder = (com.google.ads.mediation.e_2) payload;
                LoadAdError loadAdError = (LoadAdError) target;
                // A GAM load error becomes an AppError under ROOT that keeps the SDK's code and
                // message.
                ((LoadCallback) bannerHolder.d).onLoadFailed((GamBannerAdapter) bannerHolder.c,
                        new AppError(AppError.ROOT, loadAdError.getCode(), loadAdError.getMessage()));
                return;
            }
            case 4:
                ((BannerPaidEventListener) payload).ad.onRevenue(GamAdUtils.toEstimatedPrice((AdValue) target));
                return;
            case 5: {
                InterstitialLoadHandler handler = (InterstitialLoadHandler) payload;
                AdManagerInterstitialAd ad = (AdManagerInterstitialAd) target;
                // A null ad still reports success, with a null result.
                if (ad != null) {
                    Waterfall.Result.EstimatedPrice price = GamAdUtils.extractEstimatedPrice(new String[]{"zzc", "zza", "a", "a", "k", "ae"}, ad);
                    ResponseInfo responseInfo = ad.getResponseInfo();
                    adResult = new AdResult(price, responseInfo.toString());
                }
                // The result is on the adapter before the callback hears of the load.
                GamInterstitialAdapter adapter = (GamInterstitialAdapter) handler.adapter;
                adapter.setResult(adResult);
                handler.callback.onLoadSuccess(adapter, adResult);
                return;
            }
            case 6: {
                InterstitialLoadHandler handler = (InterstitialLoadHandler) payload;
                LoadAdError loadAdError = (LoadAdError) target;
                handler.callback.onLoadFailed(handler.adapter,
                        new AppError(AppError.ROOT, loadAdError.getCode(), loadAdError.getMessage()));
                return;
            }
            case 7:
                ((InterstitialPaidEventListener) payload).ad.onRevenue(GamAdUtils.toEstimatedPrice((AdValue) target));
                return;
            case 8: {
                RewardedLoadHandler handler = (RewardedLoadHandler) payload;
                LoadAdError loadAdError = (LoadAdError) target;
                handler.callback.onLoadFailed(handler.adapter,
                        new AppError(AppError.ROOT, loadAdError.getCode(), loadAdError.getMessage()));
                return;
            }
            case 9: {
                RewardedLoadHandler handler = (RewardedLoadHandler) payload;
                RewardedAd ad = (RewardedAd) target;
                if (ad != null) {
                    Waterfall.Result.EstimatedPrice price = GamAdUtils.extractEstimatedPrice(new String[]{"zzb", "zza", "b", "k", "ae"}, ad);
                    ResponseInfo responseInfo = ad.getResponseInfo();
                    adResult = new AdResult(price, responseInfo.toString());
                }
                GamRewardedAdapter adapter = (GamRewardedAdapter) handler.adapter;
                adapter.setResult(adResult);
                handler.callback.onLoadSuccess(adapter, adResult);
                return;
            }
            case 10:
                ((RewardedPaidEventListener) payload).ad.onRevenue(GamAdUtils.toEstimatedPrice((AdValue) target));
                return;
        }
    }
}
