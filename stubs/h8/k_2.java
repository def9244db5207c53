/* Stand-in for Crashlytics' report file builder (shrunk name; Firebase is not served): filename c and contents d. */
package h8;

import java.util.LinkedHashMap;
import java.util.Map;

public final class k_2 {
    public final int kind;
    public String c;
    public byte[] d;

    public k_2(int kind) {
        this.kind = kind;
    }

    public Map<String, Object> m() {
        if (c == null || d == null) {
            throw new IllegalStateException("Missing required properties:" + (c == null ? " filename" : "") + (d == null ? " contents" : ""));
        }
        Map<String, Object> file = new LinkedHashMap<>();
        file.put("filename", c);
        file.put("contents", d);
        return file;
    }
}
