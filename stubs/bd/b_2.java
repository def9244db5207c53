/* Stand-in for ktor's ParametersBuilder factory under its obfuscated name (outside code); Y resolves a reference against a base url through media3-common's UriUtil.resolveToUri. */
package bd;

public final class b_2 {
    private b_2() {
    }

    public static jp.z_2 a() {
        return new jp.z_2();
    }

    /** The reference resolved against the base url (media3's UriUtil.resolveToUri under the same obfuscated name). */
    public static android.net.Uri Y(String baseUrl, String reference) {
        return androidx.media3.common.util.UriUtil.resolveToUri(baseUrl, reference);
    }
}
