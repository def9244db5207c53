package yads;

/** A data source with nothing to read: every read ends the input. */
public final class fe2 implements p30 {
    public int read(byte[] buffer, int offset, int length) {
        return -1;
    }
}
