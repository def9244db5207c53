package io.bidmachine;

/**
 * A posted task under the name its callers use (kind 13 syncs a SurfaceView, then runs the
 * callback): it hands on to DispatchTask2.
 */
public final class l0_2 implements Runnable {
    private final DispatchTask2 task;

    public l0_2(Object first, Object second, Object third, int kind) {
        task = new DispatchTask2(first, second, third, kind);
    }

    @Override
    public void run() {
        task.run();
    }
}
