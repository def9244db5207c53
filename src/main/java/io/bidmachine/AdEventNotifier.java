/*
 * Delivers one ad event to the listener of the wrapped ad when run, choosing the callback by an
 * integer event type. Each case logs before it calls the listener and does nothing when no
 * listener is set.
 */
package io.bidmachine;

public final class AdEventNotifier implements Runnable {

    /**
     * 0 loaded, 1 impression, 2 clicked, 3 rewarded; any other value means expired.
     */
    private final int eventType;
    private final AdListenerNotifier ad;

    public AdEventNotifier(AdListenerNotifier ad, int eventType) {
        this.eventType = eventType;
        this.ad = ad;
    }

    @Override
    public void run() {
        switch (eventType) {
            case 0:
                if (ad.bidMachineAd.listener != null) {
                    ad.bidMachineAd.log("notify AdLoaded");
                    ad.bidMachineAd.listener.onAdLoaded(ad.bidMachineAd);
                }
                break;
            case 1:
                if (ad.bidMachineAd.listener != null) {
                    ad.bidMachineAd.log("notify AdImpression");
                    ad.bidMachineAd.listener.onAdImpression(ad.bidMachineAd);
                }
                break;
            case 2:
                if (ad.bidMachineAd.listener != null) {
                    ad.bidMachineAd.log("notify AdClicked");
                    ad.bidMachineAd.listener.onAdClicked(ad.bidMachineAd);
                }
                break;
            case 3:
                // The reward callback fires only when the listener implements AdRewardedListener;
                // a plain listener skips it.
                if (ad.bidMachineAd.listener instanceof AdRewardedListener) {
                    ad.bidMachineAd.log("notify AdRewarded");
                    ((AdRewardedListener) ad.bidMachineAd.listener).onAdRewarded(ad.bidMachineAd);
                }
                break;
            default:
                if (ad.bidMachineAd.listener != null) {
                    ad.bidMachineAd.log("notify AdExpired");
                    ad.bidMachineAd.listener.onAdExpired(ad.bidMachineAd);
                }
        }
    }
}
