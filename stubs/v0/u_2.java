/* Stand-in for Compose material's ripple indication under an obfuscated name (the Compose UI stack is not in this build; plain stand-in): whether it is bounded. */
package v0;

public final class u_2 {
    public final boolean bounded;

    private u_2(boolean bounded) {
        this.bounded = bounded;
    }

    public static u_2 a(boolean bounded) {
        return new u_2(bounded);
    }
}
