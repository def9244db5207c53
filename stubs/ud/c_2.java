/* Stand-in for Play In-App Update's component under an obfuscated name (not served here; plain stand-in): g is the manager provider. */
package ud;

public final class c_2 {
    public final pc.c_2 g;

    public c_2(pc.c_2 provider) {
        this.g = provider;
    }
}
