/* Stand-in for a string-building outline under its obfuscated name (outside code). */
package q9;

public final class z_2 {
    private z_2() {
    }

    public static StringBuilder k(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    /** Logs the message and the number under tag (a warning). */
    public static void w(String message, int value, String tag) {
        gk.n.f(tag, message + value);
    }
}
