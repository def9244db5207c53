/*
 * Runnable that switches a banner wrapper's MAX view and container between shown and hidden,
 * starting or stopping auto refresh to match. Both branches catch and log exceptions, so run never
 * throws to the thread that executes it.
 */
package ads.view;

import android.view.View;

import com.applovin.mediation.ads.MaxAdView;
import com.norbenor.applovin.core.ad.GSDAdBanner;
import com.norbenor.util.debug.GSDDebug;

// Shows the banner for mode 0 and hides it for any other mode
public final class BannerVisibilityTask implements Runnable {
    /**
     * Fixed at construction, so one task instance always performs the same switch.
     */
    public final int mode;

    // instance of GSDAdBanner
    public final GSDAdBanner banner;


    public BannerVisibilityTask(final GSDAdBanner banner, final int mode) {
        super();
        this.mode = mode;
        this.banner = banner;
    }

    @Override
    public void run() {
        final GSDAdBanner RunBanner = this.banner;
        switch (mode) {
            case 0: {
                try {
                    // The view and the container are checked separately, so either can be made
                    // visible while the other is null.
                    final MaxAdView bannerView = RunBanner.bannerView;
                    if (bannerView != null) {
                        bannerView.startAutoRefresh();
                        RunBanner.bannerView.setVisibility(View.VISIBLE);
                    }
                    final View container = RunBanner.adContainer;
                    if (container != null) {
                        container.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // A failure leaves the views in whatever state the earlier steps reached.
                    GSDDebug.LogE("gsd_max", e);
                }
                break;
            }
            default: {
                try {
                    // Refresh is stopped through the wrapper before any null check, so it runs
                    // even when bannerView is null.
                    RunBanner.stopAutoRefresh();
                    final View bannerView = RunBanner.bannerView;
                    if (bannerView != null) {
                        bannerView.setVisibility(View.GONE);
                    }
                    final View container = RunBanner.adContainer;
                    if (container != null) {
                        container.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    GSDDebug.LogE("gsd_max", e);
                }
                break;
            }
        }
    }
}
