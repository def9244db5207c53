package com.moloco.sdk.internal.services

/** The device's info (index 6); its callers read no member of it. */
class DeviceInfoImpl : DeviceInfo
