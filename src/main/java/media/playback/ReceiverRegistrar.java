/*
 * Runnable that applies one registration change for the NoisyReceiver stored in a
 * ConcurrentMapHolder, using the holder's context.
 */
package media.playback;

import android.content.Context;
import android.content.IntentFilter;

import audio.ConcurrentMapHolder;

// Registers (kind 0) or unregisters the noisy-audio receiver held by the target.
public final class ReceiverRegistrar implements Runnable {
    public final int kind;
    public final ConcurrentMapHolder target;

    public ReceiverRegistrar(ConcurrentMapHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ConcurrentMapHolder noisyRegistryConfig = this.target;
        switch (kind) {
            case 0:
                ((Context) noisyRegistryConfig.context).registerReceiver(((NoisyReceiver) noisyRegistryConfig.receiver), new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
                return;
            default:
                ((Context) noisyRegistryConfig.context).unregisterReceiver(((NoisyReceiver) noisyRegistryConfig.receiver));
                return;
        }
    }
}
