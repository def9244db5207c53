/* Stand-in for Crashlytics' native library builder (shrunk name; Firebase is not served): arch c, libraryName d, buildId e. */
package vf;

import java.util.LinkedHashMap;
import java.util.Map;

public final class a {
    public final int kind;
    public String c;
    public String d;
    public String e;

    public a(int kind) {
        this.kind = kind;
    }

    public Map<String, Object> a() {
        if (c == null || d == null || e == null) {
            throw new IllegalStateException("Missing required properties");
        }
        Map<String, Object> library = new LinkedHashMap<>();
        library.put("arch", c);
        library.put("libraryName", d);
        library.put("buildId", e);
        return library;
    }
}
