package com.moloco.sdk.internal.unity_bridge

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

/** The Unity plugin's scope (on the main thread) and its initialised state. */
object MolocoUnityPlugin {
    @JvmStatic
    fun createScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmStatic
    fun createState(): MutableStateFlow<Boolean> = MutableStateFlow(false)
}
