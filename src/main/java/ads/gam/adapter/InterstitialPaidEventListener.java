/*
 * Passes each paid event from a GAM interstitial to its adapter's execute, wrapped in a new c1_2
 * built with code 7 and this listener.
 */
package ads.gam.adapter;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import io.bidmachine.c1_2;

public final class InterstitialPaidEventListener implements OnPaidEventListener {
    public final GamInterstitialAdapter ad;

    public InterstitialPaidEventListener(GamInterstitialAdapter adapter) {
        this.ad = adapter;
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        this.ad.execute(new c1_2(7, this, value));
    }
}
