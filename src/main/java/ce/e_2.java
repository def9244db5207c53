package ce;

import java.io.IOException;

/** Receives the fields of an encoded value. */
public interface e_2 {
    e_2 a(c_2 field, Object value) throws IOException;

    e_2 b(c_2 field, boolean value) throws IOException;

    e_2 d(c_2 field, int value) throws IOException;
}
