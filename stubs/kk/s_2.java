/* Stand-in for a bundled media3 constant holder (shrunk name; outside code). */
package kk;

public final class s_2 {
    public static int k0;

    private s_2() {
    }
}
