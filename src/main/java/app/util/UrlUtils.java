/*
 * Checks a string against Android's WEB_URL pattern; null gives false.
 */
package app.util;

import android.util.Patterns;

public final class UrlUtils {
    public static boolean isValidUrl(String url) {
        // matches needs the whole string to be a URL, not just to contain one.
        return url != null && Patterns.WEB_URL.matcher(url).matches();
    }
}
