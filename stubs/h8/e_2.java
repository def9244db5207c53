/* Stand-in for Guava's IntMath under an obfuscated name (outside code): p = checkedAdd. */
package h8;

public final class e_2 {
    private e_2() {
    }

    public static int p(int a, int b) {
        return Math.addExact(a, b);
    }
}
