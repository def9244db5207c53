/* Stand-in for media3's FragmentedMp4Extractor under an obfuscated name (the obfuscated copy of media3 DASH is not served): hands on to media3-extractor's FragmentedMp4Extractor; a(data) reads what is loaded so far and gives the chunk index found. */
package j6;

import androidx.media3.common.C;
import androidx.media3.extractor.ChunkIndex;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.DiscardingTrackOutput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;
import java.io.EOFException;
import java.io.IOException;

public final class l_2 implements t5.r_2 {
    public final int flags;
    private byte[] loaded = new byte[0];

    public l_2(int flags, l6.k_2 subtitleParserFactory) {
        this.flags = flags;
    }

    @Override
    public t5.k_2 a(byte[] data) throws IOException {
        loaded = append(loaded, data);
        return index(new FragmentedMp4Extractor(SubtitleParser.Factory.UNSUPPORTED, flags), loaded);
    }

    public static byte[] append(byte[] loaded, byte[] data) {
        byte[] all = java.util.Arrays.copyOf(loaded, loaded.length + data.length);
        System.arraycopy(data, 0, all, loaded.length, data.length);
        return all;
    }

    /** Runs the extractor over the bytes (the parts loaded so far, in order) until it gives a chunk index. */
    public static t5.k_2 index(Extractor extractor, byte[] data) throws IOException {
        ChunkIndex[] found = new ChunkIndex[1];
        extractor.init(new ExtractorOutput() {
            @Override
            public TrackOutput track(int id, int type) {
                return new DiscardingTrackOutput();
            }

            @Override
            public void endTracks() {
            }

            @Override
            public void seekMap(SeekMap seekMap) {
                if (seekMap instanceof ChunkIndex) {
                    found[0] = (ChunkIndex) seekMap;
                }
            }
        });
        PositionHolder seek = new PositionHolder();
        ExtractorInput input = input(data, 0);
        try {
            while (found[0] == null) {
                int result = extractor.read(input, seek);
                if (result == Extractor.RESULT_END_OF_INPUT || (result == Extractor.RESULT_SEEK && seek.position >= data.length)) {
                    break;
                }
                if (result == Extractor.RESULT_SEEK) {
                    input = input(data, seek.position);
                }
            }
        } catch (EOFException e) {
            // The parts loaded so far end inside an element: no index yet.
        } finally {
            extractor.release();
        }
        return found[0] == null ? null : new t5.k_2(found[0].sizes, found[0].offsets);
    }

    private static ExtractorInput input(byte[] data, long position) {
        int[] at = {(int) position};
        return new DefaultExtractorInput((buffer, offset, length) -> {
            if (at[0] >= data.length) {
                return C.RESULT_END_OF_INPUT;
            }
            int count = Math.min(length, data.length - at[0]);
            System.arraycopy(data, at[0], buffer, offset, count);
            at[0] += count;
            return count;
        }, position, data.length);
    }
}
