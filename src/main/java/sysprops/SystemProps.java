package sysprops;

import java.lang.reflect.Method;

/** Reads Android system properties; null when the property can't be read. */
public final class SystemProps {
    private SystemProps() {
    }

    public static String get(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
