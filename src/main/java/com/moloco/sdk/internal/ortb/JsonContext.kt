package com.moloco.sdk.internal.ortb

import app.core.e_2
import mr.c_2

internal class JsonContext(val json: c_2) {
    val buffer = e_2()
}
