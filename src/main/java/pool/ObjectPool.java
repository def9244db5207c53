package pool;

import events.BaseEvent;

import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * Per-class pool of reusable objects. obtain hands back a recycled instance, or a new one made
 * with the class's no-argument constructor (null if that fails); recycle clears a pooled object
 * and keeps it for the next obtain.
 */
public final class ObjectPool {
    private static final HashMap<Class<?>, ArrayDeque<Object>> pools = new HashMap<>();

    public static <T> T obtain(Class<T> cls) {
        synchronized (pools) {
            ArrayDeque<Object> pool = pools.get(cls);
            if (pool != null && !pool.isEmpty()) {
                return cls.cast(pool.pop());
            }
        }
        try {
            return cls.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    public static void recycle(Object obj) {
        if (obj == null) {
            return;
        }
        if (obj instanceof BaseEvent) {
            ((BaseEvent) obj).clear();
        }
        synchronized (pools) {
            ArrayDeque<Object> pool = pools.get(obj.getClass());
            if (pool == null) {
                pool = new ArrayDeque<>();
                pools.put(obj.getClass(), pool);
            }
            for (Object pooled : pool) {
                if (pooled == obj) {
                    return;
                }
            }
            pool.push(obj);
        }
    }

    public static void release(Object obj) {
        recycle(obj);
    }
}
