package decoder;

/** Takes an output buffer back when its user releases it. */
public interface OutputBufferOwner {
    void onItem(OutputBuffer item);
}
