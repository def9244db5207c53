/* Stand-in for Crashlytics' binary image builder (shrunk name; Firebase is not served): baseAddress a_4, size b, name c, uuid d; e bits 1/2: baseAddress/size set. */
package rd;

import java.util.LinkedHashMap;
import java.util.Map;

public final class v0_2 {
    public long a_4;
    public long b;
    public String c;
    public String d;
    public int e;

    public Map<String, Object> a() {
        if (c == null || e != 3) {
            throw new IllegalStateException("Missing required properties");
        }
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("baseAddress", a_4);
        image.put("size", b);
        image.put("name", c);
        image.put("uuid", d);
        return image;
    }
}
