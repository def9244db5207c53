/* Stand-in for Guava's math preconditions under its obfuscated name (outside code). */
package ek;

public final class b_2 {
    private b_2() {
    }

    public static void t(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    /** The shadow (elevation, shape) modifier of Compose UI under the same obfuscated name: gives the modifier it is given. */
    public static h1.m_2 l(h1.m_2 modifier, long elevation, m1.c0_2 shape) {
        return modifier;
    }
}
