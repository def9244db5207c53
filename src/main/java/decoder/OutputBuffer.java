package decoder;

/** A decoder output buffer; clear makes it empty for reuse. */
public class OutputBuffer {
    public long timeUs;

    public void clear() {
        timeUs = 0L;
    }
}
