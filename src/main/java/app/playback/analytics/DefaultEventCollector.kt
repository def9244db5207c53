package app.playback.analytics

// The collector of a legacy source list's DRM session events: a legacydrm.SnapshotLoader.
typealias DefaultEventCollector = legacydrm.SnapshotLoader
