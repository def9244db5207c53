/* Stand-in for a bundled media3 copy's MimeTypes under its obfuscated name (outside code); hands on to the real media3 MimeTypes. */
package dk;

import androidx.media3.common.MimeTypes;

public final class a0_2 {
    private a0_2() {
    }

    public static boolean o(String mimeType) {
        return MimeTypes.isVideo(mimeType);
    }

    public static boolean k(String mimeType) {
        return MimeTypes.isAudio(mimeType);
    }

    public static boolean m(String mimeType) {
        return MimeTypes.isImage(mimeType);
    }
}
