/*
 * Runnable that either attaches the native banner's rendered view to its inner container and
 * reveals the outer one, or clears and hides them, depending on the mode fixed at construction.
 * Failures are caught and logged.
 */
package ads.view;

import android.view.View;
import android.view.ViewGroup;

import com.norbenor.applovin.core.ad.GSDAdNativeBanner;
import com.norbenor.util.debug.GSDDebug;

// Shows the native banner for mode 0 and hides it for any other mode
public final class NativeBannerTask implements Runnable {
    public final int mode;

    public final GSDAdNativeBanner banner;

    public NativeBannerTask(final GSDAdNativeBanner banner, final int mode) {
        super();
        this.mode = mode;
        this.banner = banner;
    }

    @Override
    public void run() {
        final GSDAdNativeBanner RunNativeBanner = this.banner;
        switch (mode) {
            case 0: {
                try {
                    // Showing needs the outer container, a rendered view and the inner container;
                    // if any of them is null, nothing changes and no reload is requested.
                    if (RunNativeBanner.nativeBannerContainer != null && RunNativeBanner.nativeAdView != null) {
                        final ViewGroup container = RunNativeBanner.nativeBannerContainerSecond;
                        if (container != null) {
                            // Clearing first detaches a previous view, because Android rejects
                            // adding a view that still has a parent.
                            container.removeAllViews();
                            RunNativeBanner.nativeBannerContainerSecond.addView(RunNativeBanner.nativeAdView);
                            RunNativeBanner.nativeBannerContainer.setVisibility(View.VISIBLE);
                            // A further load is requested with 30000L once the view is visible.
                            RunNativeBanner.tryLoadAd(30000L);
                        }
                    }
                } catch (Exception e) {
                    GSDDebug.LogE("gsd_max", e);
                }
                break;
            }
            default: {
                try {
                    // Hiding only acts when both containers exist, and the rendered view stays on
                    // the wrapper for a later show.
                    if (RunNativeBanner.nativeBannerContainer != null) {
                        final ViewGroup container = RunNativeBanner.nativeBannerContainerSecond;
                        if (container != null) {
                            container.removeAllViews();
                            RunNativeBanner.nativeBannerContainer.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    GSDDebug.LogE("gsd_max", e);
                }
                break;
            }
        }
    }
}
