package mediacodec;

import java.util.regex.Pattern;

/** Codec lookups by MIME type. */
public final class CodecUtil {
    /** Decoder lists already looked up, by their lookup key. */
    public static final java.util.HashMap<Object, Object> decoderCache = new java.util.HashMap<>();

    /** The profile number at the end of a codecs string part, such as "05" in "dvh1.05". */
    public static final Pattern PROFILE_PATTERN = Pattern.compile("^\\D?(\\d+)$");

    /** The MIME type that also decodes the format: Dolby Vision falls back on HEVC or AVC, else null. */
    public static String getAlternativeMimeType(androidx.media3.common.b_2 format) {
        if (!"video/dolby-vision".equals(format.n)) {
            return null;
        }
        String codecs = format.codecs;
        if (codecs != null && (codecs.startsWith("dvh1") || codecs.startsWith("dvhe"))) {
            return "video/hevc";
        }
        return codecs != null && (codecs.startsWith("dvav") || codecs.startsWith("dva1")) ? "video/avc" : null;
    }
}
