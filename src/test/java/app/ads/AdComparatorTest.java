/*
 * Checks what AdComparator's integer mode selects. Mode 0 sorts ads by bid price, highest first,
 * and mode 1 compares adapter versions part by part. Mode 6 sorts integers with -1 ahead of the
 * rest, modes 22 and 23 order scored matches, and mode 9 compares lists of scored candidates. Each
 * mode is driven only through compare or List.sort.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.scoring.ScoredMatch;
import app.selection.ScoredCandidate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The orderings the cache, the waterfall and the selections rely on. */
public class AdComparatorTest {
    @Test
    public void adsAndUnitsSortHighestPriceFirst() {
        List<Object> ads = new ArrayList<>(Arrays.asList(new AdCacheTest.Ad(io.bidmachine.AdsFormat.Banner, 1),
                new AdCacheTest.Ad(io.bidmachine.AdsFormat.Banner, 4), new AdCacheTest.Ad(io.bidmachine.AdsFormat.Banner, 2)));
        ads.sort(new AdComparator(0));
        // Prices 1, 4 and 2 sort to 4, 2, 1, and the zero delta demands an exact double match.
        assertEquals(4.0, ((PrivacyScreen) ads.get(0)).bid.getPrice(), 0);
        assertEquals(1.0, ((PrivacyScreen) ads.get(2)).bid.getPrice(), 0);
    }

    @Test
    public void adaptersOrderByMajorMinorMicro() {
        AdComparator byVersion = new AdComparator(1);
        assertTrue(byVersion.compare(adapter(1, 9, 9), adapter(2, 0, 0)) < 0);
        // Minor 1 beats minor 0 even though the micro part is 0 against 7.
        assertTrue(byVersion.compare(adapter(2, 1, 0), adapter(2, 0, 7)) > 0);
        assertEquals(0, byVersion.compare(adapter(3, 2, 1), adapter(3, 2, 1)));
    }

    private static WaterfallControllerTest.Network adapter(int major, int minor, int micro) {
        return new WaterfallControllerTest.Network(new version.VersionInfo(major, minor, micro));
    }

    @Test
    public void minusOneSortsFirstAndOtherIntsAscend() {
        List<Integer> values = new ArrayList<>(List.of(7, -1, 3));
        values.sort(new AdComparator(6));
        assertEquals(List.of(-1, 3, 7), values);
    }

    @Test
    public void matchesOrderBySecondScoreThenNameThenDetail() {
        AdComparator byScore = new AdComparator(22);
        // Second score 5 sorts before 2 even though name "b" follows "a".
        assertTrue(byScore.compare(new ScoredMatch(0, 5, "b", "x"), new ScoredMatch(0, 2, "a", "x")) < 0);
        // With score and name tied, detail "y" sorts after "x".
        assertTrue(byScore.compare(new ScoredMatch(0, 2, "a", "y"), new ScoredMatch(0, 2, "a", "x")) > 0);
        // Mode 23 ranks name "a" after "b" when the other fields tie.
        assertTrue(new AdComparator(23).compare(new ScoredMatch(1, 0, "a", "x"), new ScoredMatch(1, 0, "b", "x")) > 0);
    }

    @Test
    public void groupsCompareBestThenSizeThenSecondBest() {
        List<ScoredCandidate> small = List.of(new ScoredCandidate(5, 1));
        List<ScoredCandidate> large = List.of(new ScoredCandidate(5, 0), new ScoredCandidate(1, 0));
        // Both lists start with 5, so size decides and the one-element list compares lower.
        assertTrue(new AdComparator(9).compare(small, large) < 0);
        List<ScoredCandidate> better = List.of(new ScoredCandidate(5, 9), new ScoredCandidate(2, 0));
        // The first values and the sizes match, so the second entries decide, 2 over 1.
        assertTrue(new AdComparator(9).compare(better, large) > 0);
    }
}
