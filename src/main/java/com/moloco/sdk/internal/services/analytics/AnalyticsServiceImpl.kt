package com.moloco.sdk.internal.services.analytics

import com.moloco.sdk.internal.services.events.EventService
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CoreEventSource
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport

/** The SDK analytics: events go out through the events service and the persistent transport (ServiceFactory, index 26). */
class AnalyticsServiceImpl(
    val persistentTransport: PersistentTransport,
    val eventsService: EventService,
    val coreEventSource: CoreEventSource
)
