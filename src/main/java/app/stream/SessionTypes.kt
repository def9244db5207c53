package app.stream

// The DRM event dispatcher and listener (drm.*), under the names CallbackRunnable uses.
typealias EventDispatcher = drm.DrmEventDispatcher
typealias SessionEventListener = drm.DrmEventListener
