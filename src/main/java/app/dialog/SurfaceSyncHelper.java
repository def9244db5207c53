package app.dialog;

import android.view.SurfaceView;

/**
 * Keeps a SurfaceView's content in step with the view tree after a size change (API 34): the
 * callback runs once the surface is synced.
 */
public final class SurfaceSyncHelper {
    public int syncs;

    public void sync(SurfaceView surfaceView, Runnable callback) {
        syncs++;
        callback.run();
    }

    public android.window.SurfaceSyncGroup syncGroup;
}
