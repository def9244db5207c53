package extractor;

/**
 * The input an extractor reads from: a read position plus a peek position that runs ahead of it.
 * Running out of data in peekFully, skipFully or the three-argument readFully is an error.
 */
public interface PeekableInput {
    void resetPeekPosition();

    void peekFully(byte[] target, int offset, int length);

    void skipFully(int length);

    void readFully(byte[] target, int offset, int length);

    /** Returns false when the input ends before the first byte and allowEndOfInput is set. */
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput);
}
