/* Stand-in for Crashlytics' rollout variant builder (shrunk name; Firebase is not served): rolloutId c, variantId d. */
package pf;

import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 {
    public final int kind;
    public final Object owner;
    public String c;
    public String d;

    public b_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public Map<String, Object> c() {
        if (c == null || d == null) {
            throw new IllegalStateException("Missing required properties");
        }
        Map<String, Object> variant = new LinkedHashMap<>();
        variant.put("rolloutId", c);
        variant.put("variantId", d);
        return variant;
    }
}
