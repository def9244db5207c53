package com.moloco.sdk.internal.services

import java.util.UUID

/** The SDK session of this process run: an id and the wall-clock time it began (index 3). */
class SessionServiceImpl : SessionService {
    private val data = mapOf("sessionId" to UUID.randomUUID().toString(), "startedAt" to System.currentTimeMillis())

    override fun sessionData(): Any = data
}
