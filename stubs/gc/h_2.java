/* Stand-in for the bundled media3 selection override (shrunk name; outside code). */
package gc;

public final class h_2 implements wa.f_2 {
    public final int groupIndex;
    public final int type;
    public final int[] tracks;

    public h_2(int groupIndex, int type, int[] tracks) {
        this.groupIndex = groupIndex;
        this.type = type;
        this.tracks = tracks;
    }
}
