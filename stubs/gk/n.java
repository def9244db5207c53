/* Stand-in for a bundled ExoPlayer copy's Log under its obfuscated name (outside code): f = w, g = w with a throwable. */
package gk;

public final class n {
    private n() {
    }

    public static void f(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void g(String tag, String message, Throwable throwable) {
        android.util.Log.w(tag, message, throwable);
    }
}
