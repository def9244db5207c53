/*
 * Fixes the string-to-code tables for time spans (daily 0, weekly 1, all time 2) and collections
 * (public 0, friends 3). A name without its enum prefix, or one from the other enum, is refused
 * with a RuntimeException.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The leaderboard request strings Unity sends map to the Play Games span and collection codes. */
public class LeaderboardHelperTest {
    @Test
    public void mapsUnityStringsToPlayGamesCodesAndRefusesOthers() {
        assertEquals(0, LeaderboardHelper.toTimeSpan("TimeSpan.TIME_SPAN_DAILY"));
        assertEquals(1, LeaderboardHelper.toTimeSpan("TimeSpan.TIME_SPAN_WEEKLY"));
        assertEquals(2, LeaderboardHelper.toTimeSpan("TimeSpan.TIME_SPAN_ALL_TIME"));
        assertEquals(0, LeaderboardHelper.toCollectionType("CollectionType.COLLECTION_PUBLIC"));
        assertEquals(3, LeaderboardHelper.toCollectionType("CollectionType.COLLECTION_FRIENDS"));
        // Both inputs fail, so matching needs the full prefixed name of the right enum: the bare
        // constant is refused, and so is a valid collection name.
        for (String bad : new String[] {"TIME_SPAN_DAILY", "CollectionType.COLLECTION_PUBLIC"}) {
            try {
                LeaderboardHelper.toTimeSpan(bad);
                fail(bad);
            } catch (RuntimeException expected) {
            }
        }
        try {
            LeaderboardHelper.toCollectionType("TimeSpan.TIME_SPAN_DAILY");
            fail();
        } catch (RuntimeException expected) {
        }
    }
}
