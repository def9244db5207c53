/* Stand-in for ktor's ParametersBuilder factory under its obfuscated name (outside code). */
package bd;

public final class b_2 {
    private b_2() {
    }

    public static jp.z_2 a() {
        return new jp.z_2();
    }

    /** The reference resolved against the base url (media3's UriUtil.resolveToUri under the same obfuscated name). */
    public static android.net.Uri Y(String baseUrl, String reference) {
        return android.net.Uri.parse(java.net.URI.create(baseUrl).resolve(reference).toString());
    }
}
