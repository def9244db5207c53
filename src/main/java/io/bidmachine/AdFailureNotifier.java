/*
 * Delivers a failed show or load to the listener of the ad held by an AdListenerNotifier, as a
 * Runnable so the report can be posted and run later. The kind given at construction picks the
 * callback: 0 reports a show failure, and any other value reports a load failure.
 */
package io.bidmachine;

import errors.AdError;

public final class AdFailureNotifier implements Runnable {
    public final int kind;
    public final AdListenerNotifier owner;
    public final AdError error;

    public AdFailureNotifier(AdListenerNotifier owner, AdError error, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        int kind = this.kind;
        AdError error = this.error;
        AdListenerNotifier owner = this.owner;
        switch (kind) {
            case 0:
                BidMachineAd ad = owner.bidMachineAd;
                // If the ad has no listener, nothing is logged or sent.
                if (ad.listener != null) {
                    ad.log("notify AdShowFailed");
                    ad.listener.onAdShowFailed(ad, error);
                }
                return;
            default:
                BidMachineAd ad2 = owner.bidMachineAd;
                if (ad2.listener != null) {
                    ad2.log("notify AdLoadFailed");
                    ad2.listener.onAdLoadFailed(ad2, error);
                }
        }
    }
}
