package app.adapter.gam;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import io.bidmachine.DispatchTask;

public final class InterstitialPaidListener implements OnPaidEventListener {
    public final GamInterstitialAd owner;

    public InterstitialPaidListener(GamInterstitialAd gamInterstitialAd) {
        this.owner = gamInterstitialAd;
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        // Revenue goes through the owner's scheduler with tag 23, where banner uses 20 and rewarded
        // 26.
        this.owner.execute(new DispatchTask(23, this, adValue));
    }
}
