package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

/** Something an ad renderer holds that must be released. */
interface p_2 {
    fun destroy()
}
