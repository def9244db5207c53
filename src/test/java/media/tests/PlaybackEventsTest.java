/*
 * Applies event objects directly to a PlaybackSessionImpl and reads back its counters, per-period
 * totals and error field. Each event carries an EventTime naming a timeline and period, plus an
 * integer that selects what invoke does. Each kind is driven twice, or with a second selector, to
 * show which calls change the session and which leave it as it was.
 */
package media.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;
import com.google.android.exoplayer2.ExoPlaybackException;
import decoder.DecoderCounters;
import media.PeriodId;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import playback.CounterEvent;
import playback.EventTime;
import playback.PlaybackErrorEvent2;
import playback.PlaybackSessionImpl;
import playback.PlaybackTimeAccumulator;
import player.Timeline;

/** ExoPlayer2-copy event thunks applied to the metrics session. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackEventsTest {
    final Timeline timeline = new Timeline().add("A", 0);
    final EventTime inPeriod = new EventTime(timeline, new PeriodId("A", -1, -1, -1));

    PlaybackSessionImpl session() {
        return new PlaybackSessionImpl(RuntimeEnvironment.getApplication(), null);
    }

    @Test
    public void decoderCountsErrorsAndTimesReachTheSession() {
        PlaybackSessionImpl session = session();
        session.droppedCount = 3;
        DecoderCounters counters = new DecoderCounters();
        counters.droppedBufferCount = 2;
        counters.renderedBufferCount = 5;
        new CounterEvent(1, inPeriod, counters).invoke(session);
        new CounterEvent(0, inPeriod, counters).invoke(session);
        // droppedCount starts at 3 and ends at 5, so the 2 dropped buffers are added once across
        // both events, not replaced and not added twice.
        assertEquals(5, session.droppedCount);
        assertEquals(5, session.renderedCount);

        // Each event with a period adds 1000 to the duration and 250 to the amount under that
        // period's key, giving 2000 and 500 after two; the EventTime with no period adds nothing.
        new PlaybackTimeAccumulator(inPeriod, 250, 1000L, 0, 1).invoke(session);
        new PlaybackTimeAccumulator(inPeriod, 250, 1000L, 0, 1).invoke(session);
        new PlaybackTimeAccumulator(new EventTime(timeline, null), 250, 1000L, 0, 1).invoke(session);
        String key = session.periodKeys.getKey(timeline, inPeriod.periodId);
        assertEquals(Long.valueOf(2000), session.durations.get(key));
        assertEquals(Long.valueOf(500), session.amounts.get(key));

        ExoPlaybackException error = ExoPlaybackException.createForUnexpected(new RuntimeException("boom"));
        new PlaybackErrorEvent2(inPeriod, error, 0).invoke(session);
        // With selector 0 the error is not stored; with 1 the same exception object becomes
        // playbackError.
        assertNull(session.playbackError);
        new PlaybackErrorEvent2(inPeriod, error, 1).invoke(session);
        assertSame(error, session.playbackError);
    }
}
