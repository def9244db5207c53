package app.session

// The legacy DRM event dispatcher and listener (legacydrm.*), under the names CallbackRunnable uses.
typealias EventDispatcher = legacydrm.LegacyDrmEventDispatcher
typealias SessionEventListener = legacydrm.SnapshotLoader
