/* Stand-in for media3 DASH's Representation (second copy) under an obfuscated name (the obfuscated copy of media3 DASH is not served; plain stand-in): base urls b, format a_4, index g, init range m(), index range l(), cache key j(). */
package w4;

import java.util.ArrayList;
import java.util.List;

public class m_2 {
    public final List<Object> b = new ArrayList<>();
    public Format a_4 = new Format(null);
    public Object g;
    public j_2 initRange;
    public j_2 indexRange;
    public String cacheKey;

    /** A media format: m is the mime type. */
    public static final class Format {
        public final String m;

        public Format(String mimeType) {
            this.m = mimeType;
        }
    }

    public j_2 m() {
        return initRange;
    }

    public j_2 l() {
        return indexRange;
    }

    public String j() {
        return cacheKey;
    }
}
