package app.ixlerio;

import android.view.Choreographer;

/** Starts a new one-second frame-counting window for DeviceStats (the body of k_2.l()). */
public final class FrameLoop {
    private FrameLoop() {
    }

    public static void start() {
        synchronized (DeviceStats.class) {
            DeviceStats.INSTANCE.setFrameCount(0);
            DeviceStats.INSTANCE.setFrameWindowStart(System.nanoTime());
            DeviceStats.INSTANCE.setFrameLoopRunning(true);
        }
        Choreographer.getInstance().postFrameCallback(DeviceStats.INSTANCE.getFrameCallback());
    }
}
