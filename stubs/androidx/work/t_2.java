// Stand-in for WorkManager's (obfuscated) Logger helper: log tags with the "WM-" prefix; d() is the
// logger, a its lowest level logged, a(tag, msg) debug and b(tag, msg) error lines.
package androidx.work;

public final class t_2 {
    private static final int MAX_TAG_LENGTH = 23;

    private t_2() {
    }

    public static String f(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > MAX_TAG_LENGTH ? prefixed.substring(0, MAX_TAG_LENGTH) : prefixed;
    }

    private static final t_2 LOGGER = new t_2();

    public int a = android.util.Log.DEBUG;

    public static t_2 d() {
        return LOGGER;
    }

    public void a(String tag, String message) {
        if (a <= android.util.Log.DEBUG) {
            android.util.Log.d(tag, message);
        }
    }

    public void b(String tag, String message) {
        if (a <= android.util.Log.ERROR) {
            android.util.Log.e(tag, message);
        }
    }
}
