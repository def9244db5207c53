package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

/** An MRAID view of the renderer; destroy releases it. */
open class z_2 {
    @JvmField
    var destroyed = false

    open fun destroy() {
        destroyed = true
    }
}
