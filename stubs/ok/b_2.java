/* Stand-in for media3 DASH's BaseUrl under an obfuscated name (the obfuscated copy of media3 DASH is not served; plain stand-in): the url. */
package ok;

public final class b_2 {
    public final String a;

    public b_2(String url) {
        this.a = url;
    }
}
