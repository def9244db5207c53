package app.ranking;

/** An entry ordered by rank, then by key. */
public final class RankedEntry {
    public final int rank;
    public final String key;

    public RankedEntry(int rank, String key) {
        this.rank = rank;
        this.key = key;
    }
}
