package media.common;

/**
 * The tracks a player reports with a position change.
 */
public final class CueList {
    public final TrackGroups tracks;

    public CueList(TrackGroups tracks) {
        this.tracks = tracks;
    }
}
