package streams;

import java.io.IOException;

/** Bytes read in order. */
public interface ByteSource {
    byte readByte() throws IOException;

    /** Four bytes, least significant first. */
    int readIntLe() throws IOException;
}
