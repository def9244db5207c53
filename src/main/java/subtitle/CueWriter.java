package subtitle;

import collect.FixedList;

import java.util.ArrayList;
import java.util.List;

/**
 * Encodes cues into samples and writes those from outputStartTimeUs on (-9223372036854775807 =
 * unset: all of them).
 */
public class CueWriter {
    /** Encodes the cues of one duration to bytes. */
    public interface CueEncoder {
        byte[] encode(long durationUs, FixedList cues);
    }

    public final CueEncoder encoder;
    public final List<EncodedSample> samples = new ArrayList<>();
    public final List<EncodedSample> written = new ArrayList<>();
    public long outputStartTimeUs = -9223372036854775807L;

    public CueWriter(CueEncoder encoder) {
        this.encoder = encoder;
    }

    public void write(EncodedSample sample) {
        written.add(sample);
    }
}
