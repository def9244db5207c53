package audio;

/** The stage that always ends a chain. */
public class FinalAudioProcessor implements AudioProcessor {
}
