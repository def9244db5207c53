/*
 * Bundles a Json configuration with a JsonBuffer created per instance.
 */
package com.moloco.sdk.internal.ortb

import app.core.JsonBuffer
import kotlinx.serialization.json.Json

internal class JsonContext(@JvmField val json: Json) {
    val buffer = JsonBuffer()
}
