package audio;

/** One stage of an audio processing chain. */
public interface AudioProcessor {
}
