// Stand-in for an obfuscated audio helper of the Pangle SDK (not served): the music stream's
// lowest volume, from the AudioManager.
package com.bytedance.sdk.openadsdk.core.zvk;

import android.media.AudioManager;

public final class a {
    private a() {
    }

    public static int b(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }
}
