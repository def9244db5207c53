/*
 * Stand-in for ktor's URLBuilder under its obfuscated name (outside code): d protocol, a_4 host,
 * h port (0 = the protocol's default), c encoded path (set with d(path)), e user, f password, i
 * encoded parameters with j their decoded view, g fragment, b trailing query.
 */
package jp;

public final class b0_2 {
    public String d = "http";
    public String a_4 = "";
    public int h;
    public String c = "";
    public String e;
    public String f;
    public z_2 i = new z_2();
    public h0_2 j = new h0_2(i);
    public String g = "";
    public boolean b;

    public void d(String encodedPath) {
        this.c = encodedPath;
    }

    /** Builds the Url. */
    public g0_2 b() {
        z_2 parameters = new z_2();
        parameters.appendAll(i);
        return new g0_2(d, a_4, h, c, parameters, g, e, f);
    }
}
