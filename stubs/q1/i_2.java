/* Stand-in for Compose UI's PathNode.Close under an obfuscated name (plain stand-in); c is the one instance. */
package q1;

public final class i_2 {
    public static final i_2 c = new i_2();

    private i_2() {
    }
}
