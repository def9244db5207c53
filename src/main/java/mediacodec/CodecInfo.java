package mediacodec;

/** A decoder's MIME type and the sample MIME types it decodes. */
public class CodecInfo {
    public final String mimeType;
    public final java.util.Set<String> supportedMimeTypes;

    public CodecInfo(String mimeType, java.util.Set<String> supportedMimeTypes) {
        this.mimeType = mimeType;
        this.supportedMimeTypes = supportedMimeTypes;
    }

    /** True when the format's sample MIME type is one the codec decodes. */
    public boolean isFormatSupported(androidx.media3.common.b_2 format, boolean logFailures) {
        return format.n != null && supportedMimeTypes.contains(format.n);
    }
}
