// Stand-in for the Moloco SDK's public ad-info value (outside code that cannot be had): holds what
// its callers read.
package com.moloco.sdk.publisher

data class MolocoAd(val adUnitId: String, val revenue: Float?, val creativeId: String?)

@JvmOverloads
fun createAdInfo(adUnitId: String, revenue: Float? = null, creativeId: String? = null): MolocoAd =
    MolocoAd(adUnitId, revenue, creativeId)
