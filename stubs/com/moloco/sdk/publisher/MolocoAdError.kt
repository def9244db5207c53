// Stand-in for the Moloco SDK's public ad error (outside code that cannot be had).
package com.moloco.sdk.publisher

data class MolocoAdError(val adUnitId: String, val description: String)
