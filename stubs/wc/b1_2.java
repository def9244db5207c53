/* Stand-in for a bundled Guava ImmutableCollection constant holder (shrunk name; outside code). */
package wc;

public final class b1_2 {
    public static int c;

    private b1_2() {
    }
}
