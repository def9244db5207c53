/*
 * Holds two integer scores and a static comparator for each, usable as method references to order
 * candidates by either score.
 */
package app.selection;

/** A candidate with a primary and a secondary score. */
public class ScoredCandidate {
    public final int primary;
    public final int secondary;

    public ScoredCandidate(int primary, int secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public static int comparePrimary(ScoredCandidate a, ScoredCandidate b) {
        // Integer.compare avoids the overflow that subtraction would give for large scores of
        // opposite sign.
        return Integer.compare(a.primary, b.primary);
    }

    public static int compareSecondary(ScoredCandidate a, ScoredCandidate b) {
        return Integer.compare(a.secondary, b.secondary);
    }
}
