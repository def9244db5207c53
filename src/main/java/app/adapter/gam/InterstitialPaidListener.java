package app.adapter.gam;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import io.bidmachine.c1_2;

public final class InterstitialPaidListener implements OnPaidEventListener {
    public final GamInterstitialAd owner;

    public InterstitialPaidListener(GamInterstitialAd gamInterstitialAd) {
        this.owner = gamInterstitialAd;
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        // Revenue goes through the owner's dispatch with tag 23, where banner uses 20 and rewarded
        // 26.
        this.owner.dispatch(new c1_2(23, this, adValue));
    }
}
