/*
 * Packs one Unity show-lifecycle event into a Runnable to be run later. The constructor fixes the
 * callback, the ad and a variant. run uses the variant to choose which callback method receives
 * the ad's unit id.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.MolocoAd;

public final class UnityShowCallbackRunnable implements Runnable {
    public final int variant;
    public final MolocoUnityShowCallback callback;
    /**
     * Holds the ad, not a string. It must be non-null when run executes, because every branch
     * calls getAdUnitId on it.
     */
    public final MolocoAd name;

    public UnityShowCallbackRunnable(MolocoUnityShowCallback molocoUnityShowCallback, MolocoAd molocoAd, int i) {
        this.variant = i;
        this.callback = molocoUnityShowCallback;
        this.name = molocoAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        MolocoUnityShowCallback molocoUnityShowCallback = this.callback;
        MolocoAd molocoAd = this.name;
        // Variant 0 reports hidden, variant 1 reports clicked, and any other value, such as 2 or
        // -1, falls to default and reports show success.
        switch (i) {
            case 0:
                molocoUnityShowCallback.onAdHidden(molocoAd.getAdUnitId());
                return;
            case 1:
                molocoUnityShowCallback.onAdClicked(molocoAd.getAdUnitId());
                return;
            default:
                molocoUnityShowCallback.onAdShowSuccess(molocoAd.getAdUnitId());
                return;
        }
    }
}
