/*
 * A ThreadPoolExecutor with no added behaviour, plus a volatile static slot b for one shared
 * instance.
 */
package io.bidmachine;

import androidx.annotation.NonNull;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class k_2 extends ThreadPoolExecutor {

    /**
     * volatile, so an instance stored by one thread is seen fully built by other threads.
     */
    public static volatile k_2 b;

    public k_2(int corePoolSize,
               int maximumPoolSize,
               long keepAliveTime,
               @NonNull TimeUnit unit,
               @NonNull BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }
}
