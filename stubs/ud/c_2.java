/* Stand-in for Play In-App Update's component under an obfuscated name (app-update is served, but its internal classes are not reachable under these shrunk names; plain stand-in): g is the manager provider. */
package ud;

public final class c_2 {
    public final pc.c_2 g;

    public c_2(pc.c_2 provider) {
        this.g = provider;
    }
}
