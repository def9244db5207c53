/*
 * Packs a Unity load-success callback and its argument into a Runnable, so the call happens later
 * on whichever executor runs it. The constructor sets all three fields once, and run calls
 * onAdLoadSuccess with the stored name.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;

public final class UnityLoadSuccessRunnable implements Runnable {
    public final int variant;
    public final MolocoUnityLoadCallback callback;
    public final String name;

    /**
     * The arguments come in a different order from the fields: callback, then name, then variant.
     */
    public UnityLoadSuccessRunnable(MolocoUnityLoadCallback molocoUnityLoadCallback, String str, int i) {
        this.variant = i;
        this.callback = molocoUnityLoadCallback;
        this.name = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        String str = this.name;
        MolocoUnityLoadCallback molocoUnityLoadCallback = this.callback;
        // Both branches call onAdLoadSuccess, so variant does not change the outcome: variant 0
        // and variant 3 both report success for name.
        switch (i) {
            case 0:
                molocoUnityLoadCallback.onAdLoadSuccess(str);
                return;
            default:
                molocoUnityLoadCallback.onAdLoadSuccess(str);
                return;
        }
    }
}
