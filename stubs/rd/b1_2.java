/* Stand-in for Crashlytics' thread builder (shrunk name; Firebase is not served): name a_4, importance b, frames c; d bit 1: importance set. */
package rd;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class b1_2 {
    public String a_4;
    public int b;
    public List c;
    public int d;

    public Map<String, Object> a() {
        if (a_4 == null || c == null || (d & 1) == 0) {
            throw new IllegalStateException("Missing required properties");
        }
        Map<String, Object> thread = new LinkedHashMap<>();
        thread.put("name", a_4);
        thread.put("importance", b);
        thread.put("frames", c);
        return thread;
    }
}
