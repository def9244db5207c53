package com.moloco.sdk.xenoss.sdkdevkit.android.core.services

/** The source of core SDK events (index 27); its callers read no member of it. */
class CoreEventSourceImpl : CoreEventSource
