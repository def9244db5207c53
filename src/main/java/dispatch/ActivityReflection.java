/*
 * Looks up the Activity fields and ActivityThread methods that are used to stop and relaunch an
 * activity, and creates a main-thread Handler, all when the class is first loaded. Each lookup
 * swallows any failure and leaves the member null, so callers must check every member before they
 * use it.
 */
package dispatch;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The framework members an activity relaunch needs, found by reflection once; each is null where
 * the platform lacks it.
 */
public final class ActivityReflection {
    /**
     * Posts through this handler run on the main thread, whatever thread calls post.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Field mainThreadField = field("mMainThread");
    public static final Field tokenField = field("mToken");
    /**
     * Two signatures of performStopActivity are tried, and which one resolves depends on the
     * platform's ActivityThread.
     */
    public static final Method stopMethod = method("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method legacyStopMethod = method("performStopActivity", IBinder.class, boolean.class);
    public static final Method relaunchMethod = method("requestRelaunchActivity", IBinder.class, List.class, List.class,
            int.class, boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class);

    private ActivityReflection() {
    }

    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable e) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... parameters) {
        try {
            // ActivityThread is not part of the public SDK, so it is found by its name as a
            // string.
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod(name, parameters);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
