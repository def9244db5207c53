package app.messaging;

import com.norbenor.util.debug.GSDDebug;

import java.util.HashMap;

import events.BaseEvent;
import pool.ObjectPool;

/**
 * Pooled task wrapper that renames the worker thread before running its task.
 */
public final class NamedRunnable extends BaseEvent implements Runnable {
    public Runnable task;
    public static final HashMap threadNames = new HashMap();
    public String baseName = "";

    public NamedRunnable() {
    }

    @Override // events.BaseEvent
    public final void clear() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        Thread currentThread = Thread.currentThread();
        HashMap hashMap = threadNames;
        // The thread's first name is kept once per id, so renames never nest. For example, base
        // "Net", thread "pool-1" and id 12 give "Net(pool-1)#12".
        // The map is shared by the pool's threads, so it is read and written under its lock.
        String firstName;
        synchronized (hashMap) {
            if (!hashMap.containsKey(Long.valueOf(currentThread.getId()))) {
                hashMap.put(Long.valueOf(currentThread.getId()), currentThread.getName());
            }
            firstName = (String) hashMap.get(Long.valueOf(currentThread.getId()));
        }
        currentThread.setName(this.baseName + "(" + firstName + ")#" + currentThread.getId());
        GSDDebug.LogI("GSDThreadPool GSDRunnable thread name is : " + currentThread.getName());
        Runnable runnable = this.task;
        if (runnable != null) {
            runnable.run();
        }
        // Fields are cleared before recycling so a pooled instance keeps no task.
        this.task = null;
        this.baseName = null;
        ObjectPool.recycle(this);
    }
}
