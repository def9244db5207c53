/* Stand-in for media3's Util under its obfuscated name (outside code); hands on to the real media3 Util. */
package l4;

import androidx.media3.common.util.Util;

public final class a0_2 {
    private a0_2() {
    }

    /** Whether the encoding is linear PCM. */
    public static boolean L(int encoding) {
        return Util.isEncodingLinearPcm(encoding);
    }
}
