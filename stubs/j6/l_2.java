/* Stand-in for media3's FragmentedMp4Extractor under an obfuscated name (the obfuscated copy of media3 DASH is not served; plain stand-in): finds no chunk index. */
package j6;

public final class l_2 implements t5.r_2 {
    public final int flags;

    public l_2(int flags, l6.k_2 subtitleParserFactory) {
        this.flags = flags;
    }

    @Override
    public t5.k_2 a(byte[] data) {
        return null;
    }
}
