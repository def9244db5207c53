/* Stand-in for a bundled ExoPlayer copy's shared Splitter instance under its obfuscated name (outside code); a_4 is the instance. */
package gk;

public final class x_2 {
    public static final x_2 a_4 = new x_2();

    private x_2() {
    }
}
