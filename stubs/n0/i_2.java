/* Stand-in for Compose foundation's Arrangement under an obfuscated name (plain stand-in): a_4 is Start. */
package n0;

public final class i_2 {
    public static final i_2 a_4 = new i_2();

    private i_2() {
    }
}
