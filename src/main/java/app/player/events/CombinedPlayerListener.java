/*
 * Combines the player event, analytics and playback listener interfaces into one type.
 */
package app.player.events;

import dk.PlayerEventListener;

import pk.PlaybackListener;

import wk.AnalyticsListener;

public interface CombinedPlayerListener extends PlayerEventListener, AnalyticsListener, PlaybackListener {
}
