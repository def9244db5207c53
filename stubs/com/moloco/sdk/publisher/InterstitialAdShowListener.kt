// Stand-in for the Moloco SDK's public show-listener interface (outside code that cannot be had).
package com.moloco.sdk.publisher

interface InterstitialAdShowListener {
    fun onAdShowSuccess(molocoAd: MolocoAd)
    fun onAdShowFailed(molocoAdError: MolocoAdError)
    fun onAdHidden(molocoAd: MolocoAd)
    fun onAdClicked(molocoAd: MolocoAd)
}
