/*
 * Submits two tasks to GSDThreadPool under the names "Net" and "Db" and checks, from inside each
 * task, that the running thread's name is the given name, then the executor's default
 * pool-N-thread-M name in parentheses, then "#" and digits.
 */
package com.norbenor.pool.thread;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GSDThreadPoolTest {
    @Test
    public void tasksRunOnAThreadNamedForThem() throws Exception {
        // Counts down once per task; the 5 s await fails the test instead of hanging if a task
        // never runs.
        final CountDownLatch done = new CountDownLatch(2);
        final AtomicReference<String> first = new AtomicReference<>();
        final AtomicReference<String> second = new AtomicReference<>();
        GSDThreadPool.Submit("Net", new Runnable() {
            @Override
            public void run() {
                first.set(Thread.currentThread().getName());
                done.countDown();
            }
        });
        GSDThreadPool.Submit("Db", new Runnable() {
            @Override
            public void run() {
                second.set(Thread.currentThread().getName());
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // For example "Net(pool-1-thread-2)#7" matches the first pattern.
        String id = "#" + "\\d+";
        assertTrue(first.get(), first.get().matches("Net\\(pool-\\d+-thread-\\d+\\)" + id));
        assertTrue(second.get(), second.get().matches("Db\\(pool-\\d+-thread-\\d+\\)" + id));
    }
}
