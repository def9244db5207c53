package app.analytics

// The members CallbackRunnable reads, under its names, on the listener-set and DRM types.

/** The flags of the events the holder's listener got in this round. */
internal val util.ListenerHolder.flags: util.ListenerInvocation.Builder
    get() = invocationBuilder

/** Set when the holder's listener got an event since its last finished-event call. */
internal var util.ListenerHolder.notified: Boolean
    get() = pendingEvent
    set(value) {
        pendingEvent = value
    }

/** A DRM session was acquired, in the given state. */
internal fun drm.DrmEventListener.onSessionEvent(windowIndex: Int, periodId: app.task3.PeriodId?, state: Int) =
    onDrmSessionAcquired(windowIndex, periodId, state)

/** A legacy DRM session was acquired, in the given state. */
internal fun legacydrm.SnapshotLoader.onSessionEvent(windowIndex: Int, periodId: legacysource.PlayerHolder?, state: Int) =
    onLegacyDrmSessionAcquired(windowIndex, periodId, state)
