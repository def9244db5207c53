package com.moloco.sdk.internal.services

/** The SDK network service (index 15); its callers read no member of it. */
class NetworkServiceImpl : NetworkService
