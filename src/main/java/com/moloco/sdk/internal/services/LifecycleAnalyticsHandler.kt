package com.moloco.sdk.internal.services

import androidx.lifecycle.Lifecycle

/** Tells the analytics listener when the app goes to the background and back (ServiceFactory, index 28). */
class LifecycleAnalyticsHandler(
    val lifecycle: Lifecycle,
    val listener: SingleObserverBackgroundThenForegroundAnalyticsListener
) : CoreService
