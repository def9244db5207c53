/* Stand-in for the bundled media3 TrackGroup (shrunk name; outside code): an id and its formats. */
package ub;

import io.bidmachine.MultiTypeHandler;

public final class c1_2 extends tracks.TrackGroup implements wa.f_2 {
    /** Rebuilds a track group from its Bundle. */
    public static final MultiTypeHandler g = new MultiTypeHandler(1);

    public final String id;
    public final wa.e0_2[] formats;

    public c1_2(String id, wa.e0_2... formats) {
        super(formats.length);
        this.id = id;
        this.formats = formats;
    }
}
