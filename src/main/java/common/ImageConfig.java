package common;

public final class ImageConfig {
    private ImageConfig() {
    }

    /** The URL trimmed, or null when it is missing or blank. */
    public static String normalizeUrl(String url) {
        if (url == null) {
            return null;
        }
        String trimmed = url.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
