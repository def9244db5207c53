package audio;

import listeners.AudioSinkListener;

/** Tells the audio sink's listener, on its own thread, that a track was released (kind 0); a failed release (kind 1) is not reported as one. */
public class ReleaseCallbackTask implements Runnable {
    public final AudioSinkListener listener;
    public final AudioTrackConfig config;
    public final int kind;

    public ReleaseCallbackTask(AudioSinkListener listener, AudioTrackConfig config, int kind) {
        this.listener = listener;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            listener.onAudioTrackReleased(config);
        }
    }
}
