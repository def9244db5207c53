/*
 * Creates a media-metrics playback session for a player and returns its log session id. When the
 * MediaMetricsManager service is unavailable, it logs a warning and returns the platform's
 * LOG_SESSION_ID_NONE instead. When asked, it also registers the same session object as a listener
 * on the holder's player, so the session receives that player's events.
 */
package app.player.internal;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;

import playback.PlaybackSessionImpl;
import playback.PlayerImpl;
import playback.SessionIdHolder;
import util.Logger;

public abstract class MetricsSessions {
    public static SessionIdHolder createSession(Context context, PlayerHolder holder, boolean includeAdditionalInformation) {
        MediaMetricsManager systemService = (MediaMetricsManager) context.getSystemService("media_metrics");
        final PlaybackSessionImpl metricsSessionImpl = systemService == null
                ? null
                : new PlaybackSessionImpl(context, systemService.createPlaybackSession());

        if (metricsSessionImpl == null) {

            Logger.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
            return new SessionIdHolder(LogSessionId.LOG_SESSION_ID_NONE);
        }

        // This flag only controls listener registration; the returned id comes from the session
        // either way.
        if (includeAdditionalInformation) {
            PlayerImpl player = (PlayerImpl) holder.player;
            player.listeners.add(metricsSessionImpl);
        }
        return new SessionIdHolder(metricsSessionImpl.playbackSession.getSessionId());
    }

}
