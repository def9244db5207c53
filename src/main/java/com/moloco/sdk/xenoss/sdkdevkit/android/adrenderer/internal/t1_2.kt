package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/** A web renderer of an ad; destroy releases it. */
open class t1_2 {
    @JvmField
    var destroyed = false

    open fun destroy() {
        destroyed = true
    }
}
