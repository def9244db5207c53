/* Stand-in for Compose UI's Alignment under an obfuscated name (the Compose UI stack is not in this build; plain stand-in): b is the one alignment the code names. */
package h1;

public final class a extends e_2 {
    public static final a b = new a();

    private a() {
    }

    public static final a d = new a();
    /** Center */
    public static final a f = new a();
}
