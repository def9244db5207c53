/* Stand-in for media3's SubtitleParser.Factory under an obfuscated name (the obfuscated copy of media3 DASH is not served; plain stand-in): f9 is the default factory. */
package l6;

public final class k_2 {
    public static final k_2 f9 = new k_2();

    private k_2() {
    }
}
