package app.player.internal;

/** A playback-info change (shrunk name): b the new playback info, whose P is its error. */
public class t_2 {
    /** Playback info: P the playback error, or null. */
    public static class Info {
        public r0_2 P;
    }

    public final Info b;

    public t_2(Info info) {
        this.b = info;
    }
}
