package ce;

import java.io.IOException;

/** Writes the fields of one value into an encoder context (e_2). */
public interface d_2 {
    void a(Object value, Object context) throws IOException;
}
