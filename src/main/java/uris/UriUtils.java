package uris;

import android.net.Uri;

/** Parses a link, or gives null when it is empty or cannot be parsed. */
public final class UriUtils {
    private UriUtils() {
    }

    public static Uri parseOrNull(String link) {
        if (link == null || link.isEmpty()) {
            return null;
        }
        try {
            Uri uri = Uri.parse(link);
            return uri.getScheme() == null ? null : uri;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
