package player;

/** A group of tracks of one kind; length is the number of tracks. */
public final class TrackGroup {
    public final int length;

    public TrackGroup(int length) {
        this.length = length;
    }
}
