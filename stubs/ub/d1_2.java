/* Stand-in for the bundled media3 TrackGroupArray (shrunk name; outside code). */
package ub;

public final class d1_2 implements wa.f_2 {
    public static final d1_2 e = new d1_2();

    public final c1_2[] groups;

    public d1_2(c1_2... groups) {
        this.groups = groups;
    }
}
