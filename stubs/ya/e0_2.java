/* Stand-in for Play In-App Update's component builder under an obfuscated name (app-update is served, but its internal classes are not reachable under these shrunk names; plain stand-in): c is the context module, A() builds. */
package ya;

public final class e0_2 {
    public a0.a c;

    public e0_2(Object unused) {
    }

    public ud.c_2 A() {
        return new ud.c_2(new pc.c_2(c.b));
    }
}
