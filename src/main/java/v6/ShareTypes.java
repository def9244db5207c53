package v6;

/**
 * The share content types, by type code: 6 text, 7 image, 8 audio, 9 video, 10 any file. Other
 * codes have no mime type.
 */
public final class ShareTypes {
    public static final int TEXT = 6;
    public static final int FILE = 10;
    private static final String[] NAMES = {"TEXT", "IMAGE", "AUDIO", "VIDEO", "FILE"};
    private static final String[] MIME_TYPES = {"text/plain", "image/*", "audio/*", "video/*", "*/*"};

    private ShareTypes() {
    }

    public static String mimeType(int type) {
        return type >= TEXT && type <= FILE ? MIME_TYPES[type - TEXT] : "";
    }

    public static String typeName(int type) {
        return type >= TEXT && type <= FILE ? NAMES[type - TEXT] : "TYPE_" + type;
    }
}
