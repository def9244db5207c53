package audio;

import listeners.AudioSinkListener;

/** Stand-in for the media player's audio sink (not served here). */
 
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
        listener.onAudioTrackReleased(config);
    }
}
