/*
 * Runs named tasks on a shared fixed pool of five threads and creates the pools lazily on the
 * first Submit. Each task is wrapped in a NamedRunnable, reused from ObjectPool when one is
 * available. If the fixed pool has been shut down, the task runs on the caller's thread instead.
 */
package com.norbenor.pool.thread;

import androidx.annotation.Keep;

import com.norbenor.util.debug.GSDDebug;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.messaging.NamedRunnable;

import pool.ObjectPool;

public class GSDThreadPool {

    public static volatile ExecutorService fixedPool;
    public static volatile ThreadPoolExecutor boundedPool;

    @Keep
    public static void Submit(String name, Runnable runnable) {
        if (fixedPool == null) {
            // Double-checked locking: the fields are volatile and are checked again inside the
            // lock, so concurrent first calls create each pool only once.
            synchronized (GSDThreadPool.class) {
                if (boundedPool == null) {
                    // Keeps 4 core threads and adds threads up to 8 only when its 16-slot queue is
                    // full; after that it rejects tasks with RejectedExecutionException.
                    boundedPool = new ThreadPoolExecutor(4, 8, 0, TimeUnit.MILLISECONDS,
                            new LinkedBlockingQueue<Runnable>(16),
                            Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
                }
                if (fixedPool == null) {
                    fixedPool = Executors.newFixedThreadPool(5);
                }
            }
        }
        GSDDebug.LogD("gsd_common",
                "GSDThreadPool Submit thread name is : ", Thread.currentThread().getName(), ",mContent=", name);
        if (fixedPool != null && !fixedPool.isShutdown()) {
            HashMap cache = NamedRunnable.threadNames;
            // reuse a pooled wrapper when one is available
            NamedRunnable task = (NamedRunnable) ObjectPool.obtain(NamedRunnable.class);
            if (task == null) {
                task = new NamedRunnable();
            }
            task.task = runnable;
            task.baseName = name;
            fixedPool.execute(task);
        } else {
            GSDDebug.LogE("gsd_common", "GSDThreadPool Submit isShutdown = true");
            // Runs synchronously here, so the caller blocks until the task finishes; a null
            // runnable is skipped.
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
