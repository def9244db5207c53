package com.moloco.sdk.internal

/** The success side of an outcome: the value produced. */
data class Tickable<out T>(val value: T)
