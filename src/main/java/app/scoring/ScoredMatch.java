package app.scoring;

/** A match with two scores, a name and a detail. */
public final class ScoredMatch {
    public final int firstScore;
    public final int secondScore;
    public final String name;
    public final String detail;

    public ScoredMatch(int firstScore, int secondScore, String name, String detail) {
        this.firstScore = firstScore;
        this.secondScore = secondScore;
        this.name = name;
        this.detail = detail;
    }
}
