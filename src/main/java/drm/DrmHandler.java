package drm;

/** Handles a DRM session's events through a DrmEventDispatcher. */
public interface DrmHandler {
}
