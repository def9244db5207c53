package io.bidmachine;

import android.view.SurfaceView;

import app.dialog.SurfaceSyncHelper;

/**
 * A posted task; kind 13 syncs a SurfaceView, then runs the callback.
 */
public final class l0_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public l0_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 13) {
            ((SurfaceSyncHelper) first).sync((SurfaceView) second, (Runnable) third);
        }
    }
}
