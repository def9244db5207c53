/* Stand-in for Crashlytics' JSON object parser type (shrunk name; Firebase is not served): reads one value. */
package sd;

import android.util.JsonReader;

import java.io.IOException;

public interface a {
    Object c(JsonReader reader) throws IOException;
}
