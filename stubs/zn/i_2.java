/* Stand-in for a bundled SDK's main-thread runner under its obfuscated name (outside code): runs a task on the main looper. */
package zn;

import android.os.Handler;
import android.os.Looper;

public final class i_2 {
    private i_2() {
    }

    public static void a(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
