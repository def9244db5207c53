package playback;

/** How a decoder took a new format: reused as is (1) or not (0). */
public class DecoderEvaluation {
    public final String decoderName;
    public final int result;

    public DecoderEvaluation(String decoderName, int result) {
        this.decoderName = decoderName;
        this.result = result;
    }
}
