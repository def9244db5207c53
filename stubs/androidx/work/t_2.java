// Stand-in for WorkManager's (obfuscated) Logger helper: log tags with the "WM-" prefix.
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

    /** The logger. */
    public static t_2 d() {
        return LOGGER;
    }

    /** Logs a debug message. */
    public void a(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
