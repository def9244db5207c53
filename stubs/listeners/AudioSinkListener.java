package listeners;

import audio.AudioTrackConfig;

/** Stand-in for the media player's audio sink listener (not served here). */
public interface AudioSinkListener {
    void onAudioTrackReleased(AudioTrackConfig config);
}
