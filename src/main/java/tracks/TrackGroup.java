package tracks;

/** A group of tracks of one type; length is the number of tracks (the media copy's track group, ub.c1_2, is one). */
public class TrackGroup {
    /** Rebuilds a track group from its Bundle (the bidmachine copy's creator, type 1). */
    public static final io.bidmachine.e_2 CREATOR = new io.bidmachine.e_2(1);

    public final int length;

    public TrackGroup(int length) {
        this.length = length;
    }
}
