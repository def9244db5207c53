/* Stand-in for Compose material's ripple indication under an obfuscated name (a served library): real is the real ripple, bounded or not. */
package v0;

public final class u_2 {
    public final boolean bounded;
    public final androidx.compose.foundation.Indication real;

    private u_2(boolean bounded) {
        this.bounded = bounded;
        this.real = t0.Material.ripple(bounded);
    }

    public static u_2 a(boolean bounded) {
        return new u_2(bounded);
    }
}
