package playback;

import android.media.metrics.LogSessionId;

/**
 * The platform log session id of a player.
 */
public final class SessionIdHolder {
    public final LogSessionId logSessionId;

    public SessionIdHolder(LogSessionId logSessionId) {
        this.logSessionId = logSessionId;
    }
}
