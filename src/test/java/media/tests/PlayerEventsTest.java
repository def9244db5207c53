/*
 * Applies event invokers to a PlaybackMetrics and checks its pending formats, per-period totals,
 * counters and pending error. Each invoker holds a PeriodRef and a trailing kind number, and the
 * metrics change only when the period is set and the kind is the one that invoker acts on. Totals
 * are keyed by the string from periodKeys.resolveKey, so content and an ad of the same period land
 * under different keys.
 */
package media.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.player.events.CounterUpdater;
import app.player.events.ErrorSetter;
import app.player.events.FormatUpdater;
import app.player.events.PeriodRef;
import app.player.events.PlaybackMetrics;
import app.player.events.StatsAccumulator;
import dk.Timeline;
import io.bidmachine.media3.common.b_2;
import io.bidmachine.media3.exoplayer.ExoPlaybackException;
import org.junit.Test;
import ub.FormatInfo;
import wk.MediaPeriodId;

/** The media3-copy event invokers applied to the metrics listener, as the player applies them. */
public class PlayerEventsTest {
    final Timeline timeline = new Timeline().add("A", 0);
    final PeriodRef inPeriod = new PeriodRef(timeline, new MediaPeriodId("A", -1, -1, -1));
    final PeriodRef noPeriod = new PeriodRef(timeline, null);

    @Test
    public void formatsGoToTheSlotOfTheirTrackType() {
        PlaybackMetrics metrics = new PlaybackMetrics();
        b_2 video = new b_2("video/avc");
        b_2 audio = new b_2("audio/mp4a-latm");
        // Track type 2 fills the video slot and type 1 the audio slot; the third FormatInfo value
        // is kept as the reason.
        new FormatUpdater(inPeriod, new FormatInfo(2, video, 1), 0).invoke(metrics);
        new FormatUpdater(inPeriod, new FormatInfo(1, audio, 0), 0).invoke(metrics);
        assertSame(video, metrics.pendingVideoFormat.format);
        assertEquals(1, metrics.pendingVideoFormat.reason);
        assertSame(audio, metrics.pendingAudioFormat.format);
        // Both formats come from the same period, so they share a session key.
        assertEquals(metrics.pendingVideoFormat.sessionKey, metrics.pendingAudioFormat.sessionKey);
        assertNull(metrics.pendingTextFormat);
        // No period, another track type or another kind: nothing changes.
        new FormatUpdater(noPeriod, new FormatInfo(3, video, 0), 0).invoke(metrics);
        new FormatUpdater(inPeriod, new FormatInfo(5, audio, 0), 0).invoke(metrics);
        // Kind 1 is not the format kind, so even a text-type update is ignored.
        new FormatUpdater(inPeriod, new FormatInfo(3, audio, 0), 1).invoke(metrics);
        assertNull(metrics.pendingTextFormat);
        assertSame(video, metrics.pendingVideoFormat.format);
    }

    @Test
    public void statsAddUpPerPeriod() {
        PlaybackMetrics metrics = new PlaybackMetrics();
        // Each call adds 1000 to the duration and 300 to the amount: 2000 and 600 after two calls.
        new StatsAccumulator(inPeriod, 300, 1000L, 0, 1).invoke(metrics);
        new StatsAccumulator(inPeriod, 300, 1000L, 0, 1).invoke(metrics);
        String key = metrics.periodKeys.resolveKey(timeline, inPeriod.period);
        assertEquals(Long.valueOf(2000), metrics.durations.get(key));
        assertEquals(Long.valueOf(600), metrics.amounts.get(key));
        // With no period, or with a last value of 0, nothing is added and no new key appears.
        new StatsAccumulator(noPeriod, 300, 1000L, 0, 1).invoke(metrics);
        new StatsAccumulator(inPeriod, 300, 1000L, 0, 0).invoke(metrics);
        assertEquals(1, metrics.durations.size());
        assertEquals(Long.valueOf(2000), metrics.durations.get(key));
        // An ad of the same period is another item with its own totals.
        PeriodRef ad = new PeriodRef(timeline, new MediaPeriodId("A", 0, 0, -1));
        new StatsAccumulator(ad, 5, 7L, 0, 1).invoke(metrics);
        assertEquals(2, metrics.durations.size());
    }

    @Test
    public void countersAndErrors() {
        PlaybackMetrics metrics = new PlaybackMetrics();
        // Kind 0 adds the EventStats pair on each call, 2 + 2 = 4 and 5 + 5 = 10; the kind 1 call
        // is ignored.
        new CounterUpdater(inPeriod, new za.EventStats(2, 5), 0).invoke(metrics);
        new CounterUpdater(inPeriod, new za.EventStats(2, 5), 0).invoke(metrics);
        new CounterUpdater(inPeriod, new za.EventStats(2, 5), 1).invoke(metrics);
        assertEquals(4, metrics.eventCount);
        assertEquals(10, metrics.eventTotal);
        ExoPlaybackException error = new ExoPlaybackException("decoder failed", null, 4001);
        // Kind 0 does not store the error; kind 1 stores the same instance as the pending error.
        new ErrorSetter(inPeriod, error, 0).invoke(metrics);
        assertNull(metrics.pendingPlayerError);
        new ErrorSetter(inPeriod, error, 1).invoke(metrics);
        assertSame(error, metrics.pendingPlayerError);
    }
}
