package mediacodec;

/** A decoder's MIME type and the sample MIME types it decodes. */
public class CodecInfo {
    public final String mimeType;
    public final java.util.Set<String> supportedMimeTypes;

    public CodecInfo(String mimeType, java.util.Set<String> supportedMimeTypes) {
        this.mimeType = mimeType;
        this.supportedMimeTypes = supportedMimeTypes;
        this.name = null;
        this.hardwareAccelerated = false;
        this.softwareOnly = false;
    }

    /** The decoder's name and how it runs: on hardware, or in software only. */
    public final String name;
    public final boolean hardwareAccelerated;
    public final boolean softwareOnly;

    public CodecInfo(String name, String mimeType, boolean hardwareAccelerated, boolean softwareOnly) {
        this.name = name;
        this.mimeType = mimeType;
        this.supportedMimeTypes = java.util.Collections.singleton(mimeType);
        this.hardwareAccelerated = hardwareAccelerated;
        this.softwareOnly = softwareOnly;
    }

    /** True when the format's sample MIME type is one the codec decodes. */
    public boolean isFormatSupported(androidx.media3.common.b_2 format, boolean logFailures) {
        return format.n != null && supportedMimeTypes.contains(format.n);
    }
}
