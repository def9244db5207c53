package app.work;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

/** Reads audio capabilities from an HDMI plug broadcast (media3's AudioCapabilities). */
public final class WorkRequestUtils {
    private WorkRequestUtils() {
    }

    /** A plugged HDMI sink gives its own encodings; otherwise the device's are read. */
    @SuppressWarnings("deprecation")
    public static AudioCapabilities fromIntent(Context context, Intent intent, AudioAttributes attributes, AudioDeviceInfo routedDevice) {
        if (intent != null && intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 1) {
            return new AudioCapabilities(intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS),
                    intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 10));
        }
        return AudioCapabilities.getCapabilities(context, attributes, routedDevice);
    }
}
