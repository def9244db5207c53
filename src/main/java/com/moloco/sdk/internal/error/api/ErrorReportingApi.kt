package com.moloco.sdk.internal.error.api

import com.moloco.sdk.internal.services.NetworkService
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport

/** Sends error reports over the network service, through transports made by the factory. */
class ErrorReportingApi(
    val networkService: NetworkService,
    val transportFactory: () -> PersistentTransport
)
