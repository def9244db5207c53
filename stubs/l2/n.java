/* Stand-in for Compose UI's FontWeight under an obfuscated name (plain stand-in): e is Normal (400). */
package l2;

public final class n {
    public static final n e = new n(400);

    public final int weight;

    public n(int weight) {
        this.weight = weight;
    }
}
