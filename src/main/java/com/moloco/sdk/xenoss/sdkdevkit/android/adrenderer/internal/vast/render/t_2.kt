package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

/** A rendered screen that must be released. */
interface t_2 {
    fun destroy()
}
