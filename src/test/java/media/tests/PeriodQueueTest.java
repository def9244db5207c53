/*
 * Checks how PeriodResolver picks, from a queue, the period id matching the player's position and
 * ad state, and how update maps queued ids to timelines. Each test builds a PlayerImpl with its
 * timeline and content position set directly, then calls the static resolvePlayingPeriod with a
 * scratch TimelinePeriod that is reused across calls. The last test runs the same lookups through
 * playback.TrackSelectionHelper and the player.* types.
 */
package media.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.player.events.PeriodResolver;
import dk.Timeline;
import dk.TimelinePeriod;
import java.util.Arrays;
import media.playback.PlayerImpl;
import org.junit.Test;
import wc.ArrayFrozenList;
import wc.FrozenList;
import wk.MediaPeriodId;

/** The media-period queue, as DispatchTask2 kind 6 drives it (resolve the playing period, then update). */
public class PeriodQueueTest {
    // Period A has ad groups at 10 s and 30 s.
    final Timeline timeline = new Timeline().add("A", 0, 10_000_000, 30_000_000).add("B", 0);
    /**
     * For a content id the fourth value is the index of the next ad group, 0 before the 10 s group
     * and 1 between 10 s and 30 s; the ad id names group 0, ad 0, and uses -1 in that place
     * instead.
     */
    final MediaPeriodId contentBeforeFirstAd = new MediaPeriodId("A", -1, -1, 0);
    final MediaPeriodId contentBeforeSecondAd = new MediaPeriodId("A", -1, -1, 1);
    final MediaPeriodId firstAd = new MediaPeriodId("A", 0, 0, -1);

    /**
     * Positions are in milliseconds and the ad-group times in microseconds: 5,000 ms is 5,000,000
     * µs, before the first group at 10,000,000.
     */
    PlayerImpl playerAt(long positionMs) {
        PlayerImpl player = new PlayerImpl();
        player.timeline = timeline;
        player.contentPositionMs = positionMs;
        return player;
    }

    static FrozenList list(Object... items) {
        return new FrozenList(Arrays.asList(items));
    }

    @Test
    public void resolvesTheContentOrAdBeingPlayed() {
        FrozenList queue = list(contentBeforeFirstAd, contentBeforeSecondAd, firstAd);
        // The same scratch period is passed to every call, so a lookup must not depend on what the
        // previous one left in it.
        TimelinePeriod scratch = new TimelinePeriod();
        assertSame(contentBeforeFirstAd, PeriodResolver.resolvePlayingPeriod(playerAt(5_000), queue, null, scratch));
        // At 20,000 ms the position lies between the two groups, so only the id whose next group
        // index is 1 matches.
        assertSame(contentBeforeSecondAd, PeriodResolver.resolvePlayingPeriod(playerAt(20_000), queue, null, scratch));
        PlayerImpl inAd = playerAt(10_000);
        inAd.playingAd = true;
        inAd.adGroupIndex = 0;
        inAd.adIndex = 0;
        // While playingAd is set, matching goes by ad group and ad index rather than by content
        // position.
        assertSame(firstAd, PeriodResolver.resolvePlayingPeriod(inAd, queue, null, scratch));
        // Past the last ad group no content period of the queue matches.
        assertNull(PeriodResolver.resolvePlayingPeriod(playerAt(40_000), queue, null, scratch));
    }

    @Test
    public void theFallbackIsTriedOnlyWithAnEmptyQueue() {
        TimelinePeriod scratch = new TimelinePeriod();
        assertSame(contentBeforeFirstAd, PeriodResolver.resolvePlayingPeriod(playerAt(5_000), ArrayFrozenList.EMPTY, contentBeforeFirstAd, scratch));
        // With a non-empty queue that holds no match, the fallback is ignored even though it would
        // match, and null comes back.
        assertNull(PeriodResolver.resolvePlayingPeriod(playerAt(5_000), list(firstAd), contentBeforeFirstAd, scratch));
        PlayerImpl empty = playerAt(5_000);
        empty.timeline = new Timeline();
        // An empty timeline gives null even when the queue is empty and a fallback is given.
        assertNull(PeriodResolver.resolvePlayingPeriod(empty, ArrayFrozenList.EMPTY, contentBeforeFirstAd, scratch));
    }

    @Test
    public void updateKeepsTheLastTimelineOfAPeriodThatLeftIt() {
        // update fills trackGroups, keyed by period id, with the latest timeline that held each
        // queued id.
        PeriodResolver resolver = new PeriodResolver(new TimelinePeriod());
        MediaPeriodId b = new MediaPeriodId("B", -1, -1, -1);
        resolver.repeatMode = list(contentBeforeFirstAd, b);
        resolver.update(timeline);
        assertSame(timeline, resolver.trackGroups.get(b));
        Timeline withoutB = new Timeline().add("A", 0, 10_000_000, 30_000_000);
        // B is missing from withoutB, yet its entry keeps the older timeline because B is still
        // queued; A's entry moves to the new timeline.
        resolver.update(withoutB);
        assertSame(timeline, resolver.trackGroups.get(b));
        assertSame(withoutB, resolver.trackGroups.get(contentBeforeFirstAd));
        // Once the queue no longer holds B, the next update drops it.
        resolver.repeatMode = list(contentBeforeFirstAd);
        resolver.update(withoutB);
        assertNull(resolver.trackGroups.get(b));
        // An empty queue tracks the pending, previous and playing periods.
        resolver.repeatMode = ArrayFrozenList.EMPTY;
        resolver.pendingPeriod = firstAd;
        resolver.playingPeriod = firstAd;
        resolver.previousPeriod = contentBeforeFirstAd;
        // contentBeforeSecondAd is in none of the three fields, so it gets no entry.
        resolver.update(timeline);
        assertSame(timeline, resolver.trackGroups.get(firstAd));
        assertSame(timeline, resolver.trackGroups.get(contentBeforeFirstAd));
        assertEquals(null, resolver.trackGroups.get(contentBeforeSecondAd));
    }

    @Test
    public void exoPlayer2CopyFindsAndTracksPeriodsTheSameWay() {
        // The anonymous Player reports 5,000 ms in window 0 with no ad playing, so the content id
        // whose next group is 0 is found.
        player.Timeline exoTimeline = new player.Timeline().add("A", 0, 10_000_000);
        media.PeriodId content = new media.PeriodId("A", -1, -1, 0);
        player.Player player = new player.Player() {
            public player.Timeline getCurrentTimeline() { return exoTimeline; }
            public int getCurrentWindowIndex() { return 0; }
            public boolean isPlayingAd() { return false; }
            public long getCurrentPosition() { return 5_000; }
            public int getCurrentAdGroupIndex() { return -1; }
            public int getCurrentAdIndexInAdGroup() { return -1; }
        };
        collect.ImmutableList queue = new collect.ImmutableList(Arrays.asList(content));
        assertSame(content, playback.TrackSelectionHelper.findPeriod(player, queue, null, new player.Window()));
        playback.TrackSelectionHelper helper = new playback.TrackSelectionHelper(new player.Window());
        helper.queue = queue;
        helper.collectPeriods(exoTimeline);
        assertSame(exoTimeline, helper.periodsById.get(content));
        // An empty timeline leaves the queued id's earlier timeline in place.
        helper.collectPeriods(new player.Timeline());
        assertSame(exoTimeline, helper.periodsById.get(content));
    }
}
