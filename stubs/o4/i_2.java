/* Stand-in for a media3 DataSpec (second copy) under an obfuscated name (the obfuscated copy of media3 DASH is not served; plain stand-in): uri, position, length, key and flags. */
package o4;

import android.net.Uri;

public final class i_2 {
    public final Uri uri;
    public final long position;
    public final long length;
    public final String key;
    public final int flags;

    public i_2(Uri uri, long position, long length, String key, int flags) {
        this.uri = uri;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }
}
