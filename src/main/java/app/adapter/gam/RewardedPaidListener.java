package app.adapter.gam;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import io.bidmachine.DispatchTask;

public final class RewardedPaidListener implements OnPaidEventListener {

    public final GamRewardedAd owner;

    public RewardedPaidListener(GamRewardedAd gamRewardedAd) {
        this.owner = gamRewardedAd;
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        GamRewardedAd gamRewardedAd = this.owner;
        // Revenue goes through the owner's scheduler with tag 26, where banner uses 20 and
        // interstitial 23.
        gamRewardedAd.execute(new DispatchTask(26, this, adValue));
    }
}
