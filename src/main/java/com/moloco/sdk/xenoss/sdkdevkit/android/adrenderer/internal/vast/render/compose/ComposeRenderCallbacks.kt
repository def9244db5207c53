package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

/** The callbacks of a rendered ad; a missing one does nothing. */
class ComposeRenderCallbacks(
    val onFirst: (() -> Any)?,
    val onSecond: (() -> Any)?,
    val onThird: (() -> Any)?
)
