/*
 * Holds the tallies of one playback: durations and amounts by string key, formats and an error
 * waiting to be reported, and an event count with its running total, while periodKeys names the
 * item each event belongs to.
 */
package app.player.events;

import io.bidmachine.media3.common.PlaybackException;

import java.util.HashMap;

import x0.TrackFormat;

/**
 * Collects the metrics of one playback from the player's events.
 */
public final class PlaybackMetrics implements GameCore, CombinedPlayerListener {
    public final PeriodKeys periodKeys = new PeriodKeys();
    public final HashMap<String, Long> durations = new HashMap<>();
    public final HashMap<String, Long> amounts = new HashMap<>();
    public TrackFormat pendingVideoFormat;
    public TrackFormat pendingAudioFormat;
    public TrackFormat pendingTextFormat;
    public PlaybackException pendingPlayerError;
    public int eventCount;
    public long eventTotal;
}
