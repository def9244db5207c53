package audio;

/** Stand-in for the media player's audio sink (not served here). */
public class AudioTrackConfig {
}
