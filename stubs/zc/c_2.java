/* Stand-in for Guava's ASCII digit table under its obfuscated name (outside code): digit value of each ASCII char in base 36, -1 for none. */
package zc;

public final class c_2 {
    public static final byte[] a = new byte[128];

    static {
        java.util.Arrays.fill(a, (byte) -1);
        for (int i = 0; i < 10; i++) a['0' + i] = (byte) i;
        for (int i = 0; i < 26; i++) {
            a['A' + i] = (byte) (10 + i);
            a['a' + i] = (byte) (10 + i);
        }
    }

    private c_2() {
    }
}
