package media.common;

import io.bidmachine.media3.common.b_2;

/** One group of tracks: its formats and which of them are selected. */
public final class TrackGroupInfo {
    public final Group group;
    public final int length;
    public final boolean[] selected;

    public TrackGroupInfo(b_2[] formats, boolean[] selected) {
        this.group = new Group(formats);
        this.length = formats.length;
        this.selected = selected;
    }

    public static final class Group {
        public final b_2[] formats;

        public Group(b_2[] formats) {
            this.formats = formats;
        }
    }
}
