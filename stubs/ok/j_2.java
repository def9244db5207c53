/* Stand-in for media3 DASH's RangedUri under an obfuscated name (the obfuscated copy of media3 DASH is not served; plain stand-in): the reference c, start a_4 and length b; b(base) resolves it against the base url through media3-common's UriUtil.resolveToUri (as media3's RangedUri does). */
package ok;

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
}
