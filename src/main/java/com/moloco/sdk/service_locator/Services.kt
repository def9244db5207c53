/*
 * Gives top-level accessors over the SDK's service table and Android system services. Most getters
 * re-read on each access: system services are fetched from the context every time, and
 * locator-backed getters read the locator's value and cast it with as. A value of the wrong type
 * therefore throws ClassCastException. Only ilrdService and sdkInfoProvider are built and kept
 * here, on first read.
 */
@file:JvmName("Services")

package com.moloco.sdk.service_locator

import android.app.ActivityManager
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import androidx.lifecycle.Lifecycle
import com.moloco.sdk.internal.ilrd.IlrdService
import com.moloco.sdk.internal.ilrd.provider.IlrdProvider
import com.moloco.sdk.internal.services.AppInfo
import com.moloco.sdk.internal.services.DeviceInfo
import com.moloco.sdk.internal.services.SdkInfoProvider
import com.moloco.sdk.internal.services.SingleObserverBackgroundThenForegroundAnalyticsListener
import com.moloco.sdk.internal.services.analytics.AnalyticsServiceImpl
import com.moloco.sdk.internal.services.events.EventService
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CoreEventSource
import config.ConfigService

private val appContext: Context get() = ub.a1_2.h(null)

/**
 * getSystemService(Class) returns null when no service matches, hence the nullable type. Each read
 * asks again rather than caching.
 */
val activityManager: ActivityManager? get() = appContext.getSystemService(ActivityManager::class.java)

val connectionInfoService: ConnectivityManager? get() = appContext.getSystemService(ConnectivityManager::class.java)

val locationService: LocationManager? get() = appContext.getSystemService(LocationManager::class.java)

/** The app process's lifecycle. */
val appLifecycleService: Lifecycle get() = androidx.lifecycle.j0_2.j.g

val appDataService: AppInfo get() = ConfigServiceLocator.serviceKey21.value as AppInfo

val deviceStateService: DeviceInfo get() = SessionStorageLocator.serviceKey6.value as DeviceInfo

val analyticsCoreService: CoreEventSource get() = EventServiceLocator.serviceKey27.value as CoreEventSource

val configService: ConfigService get() = ConfigServiceLocator.getConfigService()

val analyticsService: AnalyticsServiceImpl get() = CoreServiceLocator.serviceKey26.value as AnalyticsServiceImpl

/**
 * The same number names different services in different locators: 27 is read as a CoreEventSource
 * from EventServiceLocator but as the listener from CoreServiceLocator.
 */
val analyticsListener: SingleObserverBackgroundThenForegroundAnalyticsListener
    get() = CoreServiceLocator.serviceKey27.value as SingleObserverBackgroundThenForegroundAnalyticsListener

/**
 * by lazy builds the instance on first read under its default lock, then returns that same
 * instance.
 */
val ilrdService: IlrdService by lazy { IlrdService(IlrdProvider()) }

val sdkInfoProvider: SdkInfoProvider by lazy { SdkInfoProvider() }

/**
 * Calls EventServiceLocator.createEventService on every call and keeps nothing here.
 */
fun getEventsService(): EventService = EventServiceLocator.createEventService()
