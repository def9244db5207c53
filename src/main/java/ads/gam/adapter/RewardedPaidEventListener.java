/*
 * Passes each paid event from a GAM rewarded ad to its adapter's execute, wrapped in a new c1_2
 * with code 10 and this listener.
 */
package ads.gam.adapter;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import io.bidmachine.c1_2;

public final class RewardedPaidEventListener implements OnPaidEventListener {
    public final GamRewardedAdapter ad;

    public RewardedPaidEventListener(GamRewardedAdapter adapter) {
        this.ad = adapter;
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        this.ad.execute(new c1_2(10, this, value));
    }
}
