package app.work;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

/** The same reading as WorkRequestUtils, under the name its second receiver kind uses. */
public final class WorkRequestBuilder {
    private WorkRequestBuilder() {
    }

    public static AudioCapabilities fromIntent(Context context, Intent intent, AudioAttributes attributes, AudioDeviceInfo routedDevice) {
        return WorkRequestUtils.fromIntent(context, intent, attributes, routedDevice);
    }
}
