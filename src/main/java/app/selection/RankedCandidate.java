package app.selection;

/** A candidate of a group; the best of a group is its maximum. */
public class RankedCandidate implements Comparable<RankedCandidate> {
    public final int score;

    public RankedCandidate(int score) {
        this.score = score;
    }

    public int compareWith(RankedCandidate other) {
        return Integer.compare(score, other.score);
    }

    @Override
    public int compareTo(RankedCandidate other) {
        return compareWith(other);
    }
}
