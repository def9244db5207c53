package app.player.internal;

/** A playback-info change: b the new playback info, whose playbackError is its error. */
public class PlaybackInfoChange {
    /** Playback info: playbackError the playback error, or null. */
    public static class Info {
        public PlaybackError playbackError;
    }

    public final Info b;

    public PlaybackInfoChange(Info info) {
        this.b = info;
    }
}
