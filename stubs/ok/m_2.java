/* Stand-in for media3 DASH's Representation under an obfuscated name (the obfuscated copy of media3 DASH is not served; plain stand-in): base urls b and the cache key j(). */
package ok;

import java.util.ArrayList;
import java.util.List;

public class m_2 {
    public final List<Object> b = new ArrayList<>();
    public String cacheKey;

    public String j() {
        return cacheKey;
    }
}
