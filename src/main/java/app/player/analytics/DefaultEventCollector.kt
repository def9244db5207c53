package app.player.analytics

// The collector of a source list's DRM session events: a drm.DrmEventListener.
typealias DefaultEventCollector = drm.DrmEventListener
