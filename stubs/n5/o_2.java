/* Stand-in for media3's InitializationChunk under an obfuscated name (the obfuscated copy of media3 DASH is not served; plain stand-in): load() reads the spec's bytes and feeds them to the chunk extractor. */
package n5;

import java.io.IOException;

public final class o_2 {
    private final o4.f_2 dataSource;
    private final o4.i_2 spec;
    private final e_2 chunkExtractor;

    public o_2(o4.f_2 dataSource, o4.i_2 spec, Object format, int selectionReason, Object selectionData, e_2 chunkExtractor) {
        this.dataSource = dataSource;
        this.spec = spec;
        this.chunkExtractor = chunkExtractor;
    }

    public void load() throws IOException {
        chunkExtractor.a(dataSource.a(spec));
    }
}
