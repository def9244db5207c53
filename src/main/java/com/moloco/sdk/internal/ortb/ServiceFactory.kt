/*
 * Acts as one indexed factory: each instance holds a single integer, and each call to invoke runs
 * the matching branch of a when expression and returns the result typed as Any, so callers must
 * cast it to what that index yields. Branches build JSON contexts, enum serializers, render
 * callbacks, bid token services, an IvParameterSpec, Unity and publisher objects, and analytics
 * and recorder services. Dependencies come from service-locator properties read at call time. Some
 * branches hand new ServiceFactory instances to the objects they build as deferred suppliers, and
 * any index outside 0 to 28 yields an ErrorReportingService.
 */
package com.moloco.sdk.internal.ortb

import android.os.Build
import android.util.Base64

import com.moloco.sdk.acm.recorder.RecorderImpl
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.TransportClient
import com.moloco.sdk.internal.defaultJson
import com.moloco.sdk.internal.error.ErrorReportingService
import com.moloco.sdk.internal.error.api.ErrorReportingApi
import com.moloco.sdk.internal.http.HttpClientSetup
import com.moloco.sdk.internal.ortb.model.HorizontalAlignment
import com.moloco.sdk.internal.ortb.model.VerticalAlignment
import com.moloco.sdk.internal.services.LifecycleAnalyticsHandler
import com.moloco.sdk.internal.services.RecorderService
import com.moloco.sdk.internal.services.Scheduler
import com.moloco.sdk.internal.services.SingleObserverBackgroundThenForegroundAnalyticsListener
import com.moloco.sdk.internal.services.analytics.AnalyticsServiceImpl
import com.moloco.sdk.internal.services.bidtoken.BidTokenApi
import com.moloco.sdk.internal.services.bidtoken.BidTokenPrivacyService
import com.moloco.sdk.internal.services.bidtoken.BidTokenServiceImpl
import com.moloco.sdk.internal.services.bidtoken.BidTokenSessionService
import com.moloco.sdk.internal.services.bidtoken.BidTokenTickable
import com.moloco.sdk.internal.services.bidtoken.ClientBidTokenService
import com.moloco.sdk.internal.services.bidtoken.DeviceInfoProvider
import com.moloco.sdk.internal.services.bidtoken.DeviceJsonBuilder
import com.moloco.sdk.internal.services.bidtoken.ServerBidTokenService
import com.moloco.sdk.internal.services.bidtoken.providers.ActivityManagerSignalProvider
import com.moloco.sdk.internal.services.bidtoken.providers.AppContextSignalProvider
import com.moloco.sdk.internal.services.bidtoken.providers.AppDataSignalProvider
import com.moloco.sdk.internal.services.bidtoken.providers.AppLifecycleSignalProvider
import com.moloco.sdk.internal.services.bidtoken.providers.BasicSignalProvider
import com.moloco.sdk.internal.services.bidtoken.providers.CompositeSignalProvider
import com.moloco.sdk.internal.services.bidtoken.providers.ConnectionSignalProvider
import com.moloco.sdk.internal.services.bidtoken.providers.DeviceContextSignalProvider
import com.moloco.sdk.internal.services.bidtoken.providers.DeviceStateSignalProvider
import com.moloco.sdk.internal.services.bidtoken.providers.IlrdSignalProvider
import com.moloco.sdk.internal.services.bidtoken.providers.LocationSignalProvider
import com.moloco.sdk.internal.services.bidtoken.providers.PrivacySignalProvider
import com.moloco.sdk.internal.services.bidtoken.providers.SdkInfoSignalProvider
import com.moloco.sdk.internal.services.bidtoken.serverBidTokenService
import com.moloco.sdk.internal.services.encryption.EncryptionService
import com.moloco.sdk.internal.unity_bridge.MolocoUnityPlugin
import com.moloco.sdk.publisher.Moloco
import com.moloco.sdk.publisher.privacy.InternalMolocoPrivacySettingsImpl
import com.moloco.sdk.service_locator.activityManager
import com.moloco.sdk.service_locator.analyticsCoreService
import com.moloco.sdk.service_locator.analyticsListener
import com.moloco.sdk.service_locator.analyticsService
import com.moloco.sdk.service_locator.appDataService
import com.moloco.sdk.service_locator.appLifecycleService
import com.moloco.sdk.service_locator.configService
import com.moloco.sdk.service_locator.connectionInfoService
import com.moloco.sdk.service_locator.deviceStateService
import com.moloco.sdk.service_locator.getEventsService
import com.moloco.sdk.service_locator.AdServiceLocator.getNetworkService
import com.moloco.sdk.service_locator.ConfigServiceLocator.getPersistentTransport
import com.moloco.sdk.service_locator.SessionStorageLocator.getSessionService
import com.moloco.sdk.service_locator.SessionStorageLocator.getStorageService
import com.moloco.sdk.service_locator.ilrdService
import com.moloco.sdk.service_locator.locationService
import com.moloco.sdk.service_locator.sdkInfoProvider
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ComposeRenderCallbacks
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.persistentTransportFactory

import java.util.Locale

import javax.crypto.spec.IvParameterSpec

/**
 * Implementing () -> Any lets an instance serve directly as a no-argument supplier, which branches
 * 3, 4 and 11 rely on when they pass ServiceFactory(n) into the objects they construct.
 */
internal class ServiceFactory(private val index: Int) : () -> Any {
    /**
     * No result is cached, so each call evaluates its branch again: constructor branches give a
     * new object every time and locator-backed branches read current locator state.
     */
    override fun invoke(): Any {
        return when (index) {
            // Each call wraps defaultJson in a new JsonContext, which in turn creates its own
            // JsonBuffer.
            0 -> JsonContext(defaultJson)
            // Serializers for the alignment enums, keyed by their serial names.
            1 -> up.a.a0(
                "com.moloco.sdk.internal.ortb.model.VerticalAlignment",
                VerticalAlignment.values(),
                arrayOf("top", "center", "bottom"),
                arrayOf<Array<Annotation>?>(null, null, null)
            )

            // This branch has the same shape as branch 1 but lists five serial names, so the
            // annotation array holds one null per name: five here, against three for
            // VerticalAlignment.
            2 -> up.a.a0(
                "com.moloco.sdk.internal.ortb.model.HorizontalAlignment",
                HorizontalAlignment.values(),
                arrayOf("start", "center", "end", "left", "right"),
                arrayOf<Array<Annotation>?>(null, null, null, null, null)
            )

            // Only the first callback slot is filled, with factory 5, and the other two are passed
            // as null.
            3 -> ComposeRenderCallbacks(ServiceFactory(5), null, null)
            // All three slots are filled, with factories 6, 7 and 8, which like 5 return Unit, so
            // invoking any of these callbacks does nothing beyond returning Unit.
            4 -> ComposeRenderCallbacks(ServiceFactory(6), ServiceFactory(7), ServiceFactory(8))
            // No-op callbacks.
            5 -> Unit
            6 -> Unit
            7 -> Unit
            8 -> Unit
            9 -> js.b_2.L(e7.d1_2(25))
            // A new ServerBidTokenService is built on each call, and the info log below is written
            // every time this branch runs.
            10 -> {
                MolocoLogger.info("ServerBidTokenService", "Creating BidTokenService instance")
                val sessionData = getSessionService().sessionData()
                val storageData = getStorageService().storageData()
                // Session and storage data are fetched from their locators at this point and
                // passed, together with 0, into HttpClientSetup to configure the client used by
                // the bid token API.
                val httpClient = yo.f_2.a(HttpClientSetup(sessionData, storageData, 0))

                // Device fields are read once, at creation. The language comes from the default
                // Locale, and orEmpty turns a null MANUFACTURER, MODEL or HARDWARE into an empty
                // string, while Build.VERSION.RELEASE is passed unchanged.
                val bidTokenService = BidTokenApi(
                    httpClient = httpClient,
                    deviceInfoProvider = DeviceInfoProvider(),
                    deviceJsonBuilder = DeviceJsonBuilder(
                        language = Locale.getDefault().language,
                        osVersion = Build.VERSION.RELEASE,
                        deviceMake = Build.MANUFACTURER.orEmpty(),
                        deviceModel = Build.MODEL.orEmpty(),
                        hardware = Build.HARDWARE.orEmpty()
                    ),
                )

                // The service receives the API built above, a scope, and a BidTokenTickable
                // constructed with a new Scheduler.
                ServerBidTokenService(
                    bidTokenService = bidTokenService,
                    scope = up.a.c(up.a.r().plus(cr.d_2.c)),
                    tickable = BidTokenTickable(
                        sessionService = he.e_2(),
                        scheduler = Scheduler(),
                    )
                )
            }

            // This branch combines the locator's serverBidTokenService with a client-side service
            // whose bidTokenProvider is a CompositeSignalProvider over twelve listed signal
            // providers.
            11 -> {
                MolocoLogger.info("BidTokenService", "Creating BidTokenService instance")
                // IlrdSignalProvider receives ServiceFactory(12) rather than a value, so
                // ilrdService.revenueData is read only when that supplier is invoked, not when
                // this branch runs.
                BidTokenServiceImpl(
                    serverBidFetcher = serverBidTokenService,
                    client = ClientBidTokenService(
                        httpService = getNetworkService(),
                        sessionService = BidTokenSessionService(
                            storageService = getStorageService(),
                            locationService = locationService
                        ),
                        encryptionService = EncryptionService(),
                        bidTokenProvider = CompositeSignalProvider(listOf(
                            BasicSignalProvider(),
                            PrivacySignalProvider(
                                privacyService = BidTokenPrivacyService(
                                    localStorageSettingsProvider = InternalMolocoPrivacySettingsImpl(
                                        ub.a1_2.h(null)
                                    )
                                )
                            ),
                            ActivityManagerSignalProvider(activityManager = activityManager),
                            DeviceContextSignalProvider(context = ub.a1_2.h(null)),
                            AppDataSignalProvider(appDataService = appDataService),
                            SdkInfoSignalProvider(sdkInfoProvider = sdkInfoProvider),
                            AppLifecycleSignalProvider(appLifecycleService = appLifecycleService),
                            LocationSignalProvider(
                                storageService = getStorageService(),
                                locationService = locationService
                            ),
                            ConnectionSignalProvider(connectionInfoService = connectionInfoService),
                            DeviceStateSignalProvider(deviceStateService = deviceStateService),
                            IlrdSignalProvider(
                                ServiceFactory(12)
                            ),
                            AppContextSignalProvider(context = ub.a1_2.h(null))
                        ))
                    )
                )
            }

            // Because this is evaluated on every invoke, a supplier built with index 12 reports
            // the locator's revenue data as it is at the moment of each call.
            12 -> ilrdService.revenueData
            // Branches 13 and 16 Base64-decode their byte array with DEFAULT flags before passing
            // it on, while 14 and 15 pass their bytes unchanged.
            13 -> tq.p_2.y1(Base64.decode(byteArrayOf(), Base64.DEFAULT))
            14 -> tq.p_2.y1(byteArrayOf())
            15 -> tq.p_2.y1(byteArrayOf())
            16 -> tq.p_2.y1(Base64.decode(byteArrayOf(), Base64.DEFAULT))

            // Each call decodes the Base64 text with DEFAULT flags and wraps the bytes in a new
            // IvParameterSpec.
            17 -> {
                val ivBytes = Base64.decode(
                    "", Base64.DEFAULT
                )
                IvParameterSpec(ivBytes)
            }

            // Branches 18 and 19 delegate to MolocoUnityPlugin's own creators, so whether their
            // results are new objects is decided there.
            18 -> MolocoUnityPlugin.createScope()
            19 -> MolocoUnityPlugin.createState()
            // Wraps the persistent transport that ConfigServiceLocator returns at call time.
            20 -> TransportClient(
                transport = getPersistentTransport(),
            )

            // Branches 21 to 24 delegate to Moloco's create functions for the init service, the ad
            // factory, the scope and the bid token provider.
            21 -> Moloco.createInitService()
            22 -> Moloco.createAdFactory()
            23 -> Moloco.createScope()
            24 -> Moloco.createBidTokenProvider()
            // Builds a RecorderService over a new RecorderImpl constructed with null.
            25 -> RecorderService(ub.a1_2.h(null), RecorderImpl(null))
            // Combines the persistent transport, the events service and the analytics core
            // service, all taken from locators when this branch runs.
            26 -> AnalyticsServiceImpl(getPersistentTransport(), getEventsService(), analyticsCoreService)
            // The listener receives the locator's analyticsService and network service.
            27 -> SingleObserverBackgroundThenForegroundAnalyticsListener(analyticsService, getNetworkService())
            // The locator's analyticsListener is passed as the second argument.
            28 -> LifecycleAnalyticsHandler(androidx.lifecycle.j0_2.j.g, analyticsListener)
            else -> ErrorReportingService(
                configService,
                ErrorReportingApi(getNetworkService(), persistentTransportFactory)
            )
        }
    }
}
