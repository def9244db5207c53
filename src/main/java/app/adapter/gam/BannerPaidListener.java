package app.adapter.gam;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import io.bidmachine.DispatchTask;

public final class BannerPaidListener implements OnPaidEventListener {

    public final GamBannerAd owner;

    public BannerPaidListener(GamBannerAd gamBannerAd) {
        this.owner = gamBannerAd;
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        GamBannerAd gamBannerAd = this.owner;
        // Revenue goes through the owner's scheduler. The tag differs per format: 20 here, 23 and
        // 26 in the others.
        gamBannerAd.execute(new DispatchTask(20, this, adValue));
    }
}
