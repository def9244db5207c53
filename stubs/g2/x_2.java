/* Stand-in for Compose UI's VerbatimTtsAnnotation under an obfuscated name (plain stand-in): a is the verbatim text. */
package g2;

public final class x_2 extends w_2 {
    public final String a;

    public x_2(String verbatim) {
        this.a = verbatim;
    }
}
