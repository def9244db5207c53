package com.moloco.sdk.internal

/** The failure side of an outcome: the error met. */
data class Failure<out E>(val value: E)
