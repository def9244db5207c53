/*
 * Contract for holding playback parameters and reporting a microsecond position.
 */
package media.playback;

import params.PlaybackParams;

public interface PlaybackController {

    void setPlaybackParameters(PlaybackParams playbackParameters);

    PlaybackParams getPlaybackParameters();

    long getPositionUs();

    /**
     * Reports not ended unless overridden.
     */
    default boolean isEnded() {
        return false;
    }
}
