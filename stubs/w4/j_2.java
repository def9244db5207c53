/* Stand-in for media3 DASH's RangedUri (second copy) under an obfuscated name (the obfuscated copy of media3 DASH is not served; plain stand-in): reference c, start a_4, length b (-1 = to the end); b(base) resolves c against the base url through media3-common's UriUtil.resolveToUri (as media3's RangedUri does); a(other, base) merges adjacent ranges. */
package w4;

import android.net.Uri;
import androidx.media3.common.util.UriUtil;

public final class j_2 {
    public final String c;
    public final long a_4;
    public final long b;

    public j_2(String reference, long start, long length) {
        this.c = reference;
        this.a_4 = start;
        this.b = length;
    }

    public Uri b(String baseUrl) {
        return UriUtil.resolveToUri(baseUrl, c);
    }

    /** The one range covering both, when they name the same resource and touch; else null. */
    public j_2 a(j_2 other, String baseUrl) {
        if (other == null || !b(baseUrl).equals(other.b(baseUrl))) {
            return null;
        }
        if (b != -1 && a_4 + b == other.a_4) {
            return new j_2(c, a_4, other.b == -1 ? -1 : b + other.b);
        }
        if (other.b != -1 && other.a_4 + other.b == a_4) {
            return new j_2(c, other.a_4, b == -1 ? -1 : other.b + b);
        }
        return null;
    }
}
