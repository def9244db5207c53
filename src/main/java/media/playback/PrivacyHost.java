package media.playback;

/**
 * Told when audio output is about to become noisy (headphones unplugged), so playback can pause.
 */
public interface PrivacyHost {
    void onAudioBecomingNoisy();
}
