package links;

import android.util.Base64;

/** Whether a link is given Base64-encoded rather than as plain text (a plain link names its scheme). */
public final class Base64Decoder {
    private Base64Decoder() {
    }

    public static boolean isEncoded(String link) {
        if (link.isEmpty() || link.contains(":")) {
            return false;
        }
        try {
            return Base64.decode(link, Base64.DEFAULT).length > 0;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
