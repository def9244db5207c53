package app.selection;

/** A track offered for selection; the higher score wins. */
public class TrackCandidate {
    public final int score;

    public TrackCandidate(int score) {
        this.score = score;
    }

    public int compareWith(TrackCandidate other) {
        return Integer.compare(score, other.score);
    }
}
