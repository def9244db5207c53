package app.dialog;

/**
 * Keeps a SurfaceView's content in step with the view tree after a size change (API 34): the
 * callback runs once the surface is synced.
 */
public final class SurfaceSyncHelper {
    public android.window.SurfaceSyncGroup syncGroup;
}
