package kotlin.jvm.internal;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Process helpers. Classes in kotlin.* are loaded outside Robolectric's sandbox, so Android
 * types are reached through the caller's own class loader, by reflection.
 */
public final class k_2 {
    private k_2() {
    }

    /** Name of the current process (Application.getProcessName, else /proc/self/cmdline). */
    public static String i(Object context) {
        try {
            Class<?> application = Class.forName("android.app.Application", true, context.getClass().getClassLoader());
            String name = (String) application.getMethod("getProcessName").invoke(null);
            if (name != null && !name.isEmpty()) {
                return name;
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
        }
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int length = in.read(buffer);
            int end = 0;
            while (end < length && buffer[end] != 0) {
                end++;
            }
            if (end > 0) {
                return new String(buffer, 0, end);
            }
        } catch (IOException ignored) {
        }
        return null;
    }

    /** Starts the frame-rate loop of app.ixlerio.DeviceStats. */
    public static void l() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            Class.forName("app.ixlerio.FrameLoop", true, loader == null ? k_2.class.getClassLoader() : loader)
                    .getMethod("start").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A Compose colour (sRGB, ARGB in the high 32 bits) as an Android ARGB int. */
    public static int u(long color) {
        return (int) (color >>> 32);
    }

    /**
     * onPlaced on modifier: the real onPlaced, calling the callback with the placed node as the
     * stand-in coordinates (n0.Foundation.placed). Under Robolectric a sandboxed caller can't link to it
     * (its h1.m_2 is the sandbox's, this class's the outer loader's).
     */
    public static h1.m_2 q(h1.m_2 modifier, Object onPlaced) {
        return modifier.B(h1.m_2.of(n0.Foundation.placed((lq.e_2) onPlaced)));
    }

    /** The pointer-gesture loop of Compose UI under the same obfuscated name; keeps the block it was given. */
    public static Object lastGesture;

    public static void o(Object scope, Object gesture) {
        lastGesture = gesture;
    }
}
