/* Stand-in for Compose UI's VectorKt (default fill type holder) under an obfuscated name (plain stand-in); a is its instance. */
package q1;

public final class k1_2 {
    public static final k1_2 a = new k1_2();

    private k1_2() {
    }
}
