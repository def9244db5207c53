/* Stand-in for a bundled ExoPlayer copy's VorbisComment entry under its obfuscated name (outside code). */
package ul;

public final class a {
    public final String key;
    public final String value;

    public a(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
