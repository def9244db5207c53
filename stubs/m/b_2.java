/* Stand-in for an SDK logger under an obfuscated name (outside code): hands on to android.util.Log. */
package m;

import android.util.Log;

public final class b_2 {
    private static final String TAG = "SDK";

    private b_2() {
    }

    public static void b(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    public static void f(Throwable error) {
        Log.w(TAG, error);
    }
}
