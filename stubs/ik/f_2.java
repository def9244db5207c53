/* Stand-in for a bundled ExoPlayer copy's closeable data source under an obfuscated name (outside code). */
package ik;

import java.io.IOException;

public interface f_2 {
    void close() throws IOException;
}
