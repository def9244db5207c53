/* Stand-in for a bundled MP4 extractor's track sample table under its obfuscated name (outside code): a is the track, a.g its format. */
package xl;

public final class o_2 {
    public final Track a;

    public o_2(Track track) {
        this.a = track;
    }

    public static final class Track {
        public final x8.f_2 g;

        public Track(x8.f_2 format) {
            this.g = format;
        }
    }
}
