/* Stand-in for media3's BundledChunkExtractor under an obfuscated name (the obfuscated copy of media3 DASH is not served; plain stand-in): feeds loaded data to its extractor; b() the chunk index found, d() releases. */
package n5;

public final class e_2 {
    public final t5.r_2 extractor;
    public final int trackType;
    public final Object format;
    private t5.k_2 index;
    public boolean released;

    public e_2(t5.r_2 extractor, int trackType, Object format) {
        this.extractor = extractor;
        this.trackType = trackType;
        this.format = format;
    }

    public void a(byte[] data) throws java.io.IOException {
        t5.k_2 found = extractor.a(data);
        if (found != null) {
            index = found;
        }
    }

    public t5.k_2 b() {
        return index;
    }

    public void d() {
        released = true;
    }
}
