/*
 * A ParseError variant holding the Exception that caused the failure.
 */
package com.moloco.sdk.internal.ortb

internal data class InvalidJson(val cause: Exception) : ParseError()
