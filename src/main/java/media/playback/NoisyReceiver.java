/*
 * Broadcast receiver that reacts only to the audio-becoming-noisy action, which Android sends when
 * audio output is about to move to the speaker, for example when headphones are unplugged. It does
 * no work inside onReceive. Instead it wraps itself in a jp_2 task tagged 13 and posts that task
 * through the listener.
 */
package media.playback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import audio.ConcurrentMapHolder;
import handler.HandlerTaskPoster;
import handler.TaskPoster;
import io.appmetrica.analytics.impl.jp_2;

public final class NoisyReceiver extends BroadcastReceiver {
    public final PrivacyHost callback;
    public final ConcurrentMapHolder registry;
    public final TaskPoster listener;

    public NoisyReceiver(ConcurrentMapHolder registry, HandlerTaskPoster listener, PrivacyHost callback) {
        this.registry = registry;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Calling equals on the constant also tolerates a null action.
        if (!"android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            return;
        }
        jp_2 r = new jp_2(this, 13);
        ((HandlerTaskPoster) this.listener).post(r);
    }
}
