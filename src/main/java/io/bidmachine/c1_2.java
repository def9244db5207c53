package io.bidmachine;

/**
 * A GAM SDK callback of the ads.gam.adapter family, run through the adapter's scheduler: the
 * name the family's callers use for DispatchTask's cases 3 to 10, to which it hands on.
 */
public final class c1_2 implements Runnable {
    private final DispatchTask task;

    public c1_2(int taskId, Object payload, Object target) {
        task = new DispatchTask(taskId, payload, target);
    }

    @Override
    public final void run() {
        task.run();
    }
}
