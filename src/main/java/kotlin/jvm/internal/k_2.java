package kotlin.jvm.internal;

import android.app.Application;
import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;

/** Process helpers. */
public final class k_2 {
    private k_2() {
    }

    /** Name of the current process; the package name when it can't be read. */
    public static String i(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            String name = Application.getProcessName();
            if (name != null && !name.isEmpty()) {
                return name;
            }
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
        return context.getPackageName();
    }
}
