package links;

/** The link to open: the given one trimmed, or null when nothing is left. */
public final class ImageConfig {
    private ImageConfig() {
    }

    public static String resolve(String link) {
        String trimmed = link == null ? null : link.trim();
        return trimmed == null || trimmed.isEmpty() ? null : trimmed;
    }
}
