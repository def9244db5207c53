package audio;

/** Hands the audio renderer's events to its listener. */
public class AudioEventDispatcher {
    public final Object listener;

    public AudioEventDispatcher(Object listener) {
        this.listener = listener;
    }
}
