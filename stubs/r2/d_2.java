/* Stand-in for Compose UI's TextDecoration under an obfuscated name (plain stand-in): c Underline, d LineThrough; a = contains. */
package r2;

public final class d_2 {
    public static final d_2 c = new d_2(1);
    public static final d_2 d = new d_2(2);

    public final int mask;

    public d_2(int mask) {
        this.mask = mask;
    }

    public boolean a(d_2 other) {
        return (mask | other.mask) == mask;
    }
}
