package app.work;

import android.media.AudioDeviceInfo;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

/**
 * The audio output capabilities that HDMI plug broadcasts update: options are the audio
 * attributes, extras the routed device (or null). The listener hears of each change.
 */
public class WorkRequestTarget {
    /** Told each time the capabilities change. */
    public interface Listener {
        void onCapabilitiesChanged(AudioCapabilities capabilities);
    }

    public AudioAttributes options = AudioAttributes.DEFAULT;
    public AudioDeviceInfo extras;
    public AudioCapabilities capabilities;
    public Listener listener;

    public void update(AudioCapabilities newCapabilities) {
        if (newCapabilities.equals(capabilities)) {
            return;
        }
        capabilities = newCapabilities;
        if (listener != null) {
            listener.onCapabilitiesChanged(newCapabilities);
        }
    }
}
