/*
 * A ParseError variant carrying a list of field names as strings.
 */
package com.moloco.sdk.internal.ortb

internal data class MissingRequiredFields(val fields: List<String>) : ParseError()
