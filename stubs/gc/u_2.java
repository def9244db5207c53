/* Stand-in for the bundled media3 TrackSelectionOverride (shrunk name; outside code). */
package gc;

import java.util.List;

public final class u_2 implements wa.f_2 {
    public final ub.c1_2 group;
    public final List<Integer> tracks;

    public u_2(ub.c1_2 group, List<Integer> tracks) {
        this.group = group;
        this.tracks = tracks;
    }
}
