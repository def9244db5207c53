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
}
