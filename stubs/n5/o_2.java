/* Stand-in for media3's InitializationChunk under an obfuscated name (plain stand-in, as its data source o4/f_2 and spec o4/i_2 are): load() reads the spec's bytes into the chunk extractor through media3's DefaultExtractorInput, at the spec's position in the file. */
package n5;

import androidx.media3.common.C;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.ExtractorInput;
import java.io.ByteArrayInputStream;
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
        byte[] data = dataSource.a(spec);
        chunkExtractor.bundled.init(null, C.TIME_UNSET, C.TIME_UNSET);
        ExtractorInput input = new DefaultExtractorInput(new ByteArrayInputStream(data)::read, spec.position, data.length);
        while (chunkExtractor.bundled.read(input)) {
        }
    }
}
