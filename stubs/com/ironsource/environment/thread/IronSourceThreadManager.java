package com.ironsource.environment.thread;

import java.util.concurrent.CountDownLatch;

/** Stand-in for the ironSource SDK thread manager (not served): b runs the task, then releases the latch. */
public class IronSourceThreadManager {
    public static void b(Runnable task, CountDownLatch latch) {
        task.run();
        latch.countDown();
    }
}
