/*
 * Defers one ad load to whichever thread runs it. The type code picks the banner, interstitial or
 * rewarded loader class, and the target is passed to that class's static b method.
 */
package app.adloader;

import com.ironsource.xb_2;
import com.unity3d.ironsourceads.banner.BannerAdLoader;
import com.unity3d.ironsourceads.interstitial.InterstitialAdLoader;
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader;

public final class AdLoadRunnable implements Runnable {

    public final int type;
    public final xb_2 target;

    public AdLoadRunnable(xb_2 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                BannerAdLoader.b(this.target);
                return;
            case 1:
                InterstitialAdLoader.b(this.target);
                return;
            // Any type other than 0 or 1, including negative values, goes to the rewarded loader.
            default:
                RewardedAdLoader.b(this.target);
                return;
        }
    }
}
