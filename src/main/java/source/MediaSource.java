package source;

import java.io.IOException;
import java.io.InputStream;

/**
 * Where a media file's bytes come from (MediaCache.write).
 */
public interface MediaSource {
    InputStream open() throws IOException;
}
