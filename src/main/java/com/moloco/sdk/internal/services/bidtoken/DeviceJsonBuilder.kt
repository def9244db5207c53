package com.moloco.sdk.internal.services.bidtoken

/** The device fields of a bid token request. */
class DeviceJsonBuilder(
    val language: String,
    val osVersion: String,
    val deviceMake: String,
    val deviceModel: String,
    val hardware: String
)
