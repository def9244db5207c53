package com.moloco.sdk.internal.services.bidtoken

/** Gives the device info that bid token requests report. */
class DeviceInfoProvider
