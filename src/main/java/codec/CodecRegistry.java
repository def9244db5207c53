package codec;

import java.util.regex.Pattern;

/** The decoder registry; pattern splits a codec string into its parts. */
public final class CodecRegistry {
    public static final Pattern pattern = mediacodec.CodecUtil.PROFILE_PATTERN;

    private CodecRegistry() {
    }
}
