/* Stand-in for media3 DASH's RangedUri under an obfuscated name (the obfuscated copy of media3 DASH is not served; plain stand-in): the reference c, start a_4 and length b; b(base) resolves it. */
package ok;

import android.net.Uri;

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
        return Uri.parse(baseUrl).buildUpon().appendEncodedPath(c).build();
    }
}
