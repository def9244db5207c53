package com.moloco.sdk.internal.services

import com.moloco.sdk.internal.services.analytics.AnalyticsServiceImpl

/** Reports a background-then-foreground round trip of the app to the analytics service. */
class SingleObserverBackgroundThenForegroundAnalyticsListener(
    val analyticsService: AnalyticsServiceImpl,
    val networkService: NetworkService
)
