package model

import render.AssetSpec

/**
 * An ad view's background: opacity (0..1), an optional placeholder, the background itself
 * (ColorBackground or ImageBackground) and whether it is applied on the deferred pass.
 */
class BackgroundConfig(
    @JvmField val opacity: Double = 1.0,
    @JvmField val placeholder: AssetSpec? = null,
    @JvmField val background: Any? = null,
    @JvmField val deferred: Boolean = false,
)
