package com.moloco.sdk.internal

import kotlinx.serialization.json.Json

/** The SDK's JSON format: bid responses carry more fields than the models read. */
val defaultJson: Json = Json {
    ignoreUnknownKeys = true
}
