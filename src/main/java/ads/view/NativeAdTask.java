/*
 * Runnable that applies one of three view operations to the native wrapper's container, chosen by
 * the mode fixed at construction.
 */
package ads.view;

import android.view.View;
import android.view.ViewGroup;

import com.norbenor.applovin.core.ad.GSDAdNative;
import com.norbenor.util.debug.GSDDebug;

// Hides the native ad (mode 0), shows the loaded one (mode 1) or re-lays out its container
public final class NativeAdTask implements Runnable {
    public final int mode;

    public final GSDAdNative nativeAd;

    public NativeAdTask(final GSDAdNative nativeAd, final int mode) {
        super();
        this.mode = mode;
        this.nativeAd = nativeAd;
    }

    @Override
    public void run() {
        final GSDAdNative RunAd = this.nativeAd;
        switch (mode) {
            case 0:
                try {
                    // Hiding clears the container before making it GONE, so no ad view stays
                    // attached.
                    final ViewGroup container = RunAd.nativeContainer;
                    if (container != null) {
                        container.removeAllViews();
                        RunAd.nativeContainer.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    GSDDebug.LogE("gsd_max", e);
                }
                break;
            case 1:
                try {
                    final ViewGroup container = RunAd.nativeContainer;
                    // Showing needs both a container and a loaded view. removeAllViews first
                    // detaches any earlier child, since Android refuses to add a view that already
                    // has a parent.
                    if (container != null && RunAd.loadedAdView != null) {
                        container.removeAllViews();
                        RunAd.nativeContainer.setVisibility(View.VISIBLE);
                        RunAd.nativeContainer.addView(RunAd.loadedAdView);
                        // Right after the ad is displayed, another load is requested with 30000L.
                        RunAd.tryLoadAd(30000L);
                    }
                } catch (Exception e) {
                    GSDDebug.LogE("gsd_max", e);
                }
                break;
            default: {
                // Any mode other than 0 or 1 only asks the container to lay out again, outside the
                // try block the other branches use.
                final ViewGroup viewGroup = RunAd.nativeContainer;
                viewGroup.requestLayout();
                break;
            }
        }
    }
}
