/*
 * Relays interstitial show events to a Unity show callback, posting each one onto the given
 * Handler so the callback runs on that handler's thread rather than the caller's. Hidden, clicked
 * and success events are wrapped in UnityShowCallbackRunnable with their event code, while a
 * failure posts a lambda that calls onAdShowFailed with the error.
 */
package com.moloco.sdk.internal.unity_bridge.internal

import android.os.Handler

import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback
import com.moloco.sdk.publisher.InterstitialAdShowListener
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.MolocoAdError

// The last argument of UnityShowCallbackRunnable selects the event: 0 hidden, 1 clicked, 2 show success.
internal class UnityInterstitialShowListener(
    private val handler: Handler,
    private val showCallback: MolocoUnityShowCallback
) : InterstitialAdShowListener {

    override fun onAdShowSuccess(molocoAd: MolocoAd) {
        handler.post(
            UnityShowCallbackRunnable(showCallback, molocoAd, 2)
        )
    }

    override fun onAdShowFailed(molocoAdError: MolocoAdError) {
        handler.post { showCallback.onAdShowFailed(molocoAdError) }
    }

    override fun onAdHidden(molocoAd: MolocoAd) {
        handler.post(
            UnityShowCallbackRunnable(showCallback, molocoAd, 0)
        )
    }

    override fun onAdClicked(molocoAd: MolocoAd) {
        handler.post(
            UnityShowCallbackRunnable(showCallback, molocoAd, 1)
        )
    }
}
