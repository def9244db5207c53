/* Stand-in for Compose UI's Modifier companion (the empty modifier) under an obfuscated name (a served library): its real() is Modifier.Companion. */
package h1;

public final class k_2 implements m_2 {
    public static final k_2 b = new k_2();

    private k_2() {
    }
}
