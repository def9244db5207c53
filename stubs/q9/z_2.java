/* Stand-in for a string-building outline under its obfuscated name (outside code). */
package q9;

public final class z_2 {
    private z_2() {
    }

    public static StringBuilder k(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }
}
