package app.adapter.gam;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import io.bidmachine.c1_2;

public final class BannerPaidListener implements OnPaidEventListener {

    public final GamBannerAd owner;

    public BannerPaidListener(GamBannerAd gamBannerAd) {
        this.owner = gamBannerAd;
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        GamBannerAd gamBannerAd = this.owner;
        // Revenue goes through the owner's dispatch. The tag differs per format: 20 here, 23 and
        // 26 in the others.
        gamBannerAd.dispatch(new c1_2(20, this, adValue));
    }
}
