/* Stand-in for the Compose runtime's Composer companion under its obfuscated name (a served library): b is the empty-slot marker that c0_2.A() gives for the runtime's Composer.Empty. */
package w0;

public final class j_2 {
    public static final u.k_2 b = new u.k_2();

    private j_2() {
    }
}
