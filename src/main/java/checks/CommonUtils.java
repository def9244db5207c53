package checks;

/** State checks and URL clean-up. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** The URL trimmed, with https:// put in front when it names no scheme. */
    public static String normalizeUrl(String url) {
        String trimmed = url.trim();
        return trimmed.contains("://") ? trimmed : "https://" + trimmed;
    }
}
