/* Stand-in for Crashlytics' rollout assignment builder (shrunk name; Firebase is not served). e bit 1: templateVersion set. */
package rd;

import java.util.LinkedHashMap;
import java.util.Map;

public final class k1_2 {
    public Object a_4;
    public String b;
    public String c;
    public long d;
    public int e;

    public Map<String, Object> a() {
        if (a_4 == null || b == null || c == null || (e & 1) == 0) {
            throw new IllegalStateException("Missing required properties");
        }
        Map<String, Object> assignment = new LinkedHashMap<>();
        assignment.put("rolloutVariant", a_4);
        assignment.put("parameterKey", b);
        assignment.put("parameterValue", c);
        assignment.put("templateVersion", d);
        return assignment;
    }
}
