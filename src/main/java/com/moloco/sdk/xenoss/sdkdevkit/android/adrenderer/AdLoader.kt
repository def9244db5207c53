package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import kotlinx.coroutines.flow.StateFlow

/** Loads an ad's content; isLoaded turns true once it has. */
interface AdLoader {
    val isLoaded: StateFlow<Boolean>

    fun load(timeout: Long, callback: LoadCallback)
}

/** Told once how a load ended. */
fun interface LoadCallback {
    operator fun invoke(result: Result<Unit>)
}
