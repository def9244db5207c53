package com.moloco.sdk.internal.ortb

import app.core.e_2
import kotlinx.serialization.json.Json

internal class JsonContext(@JvmField val json: Json) {
    val buffer = e_2()
}
