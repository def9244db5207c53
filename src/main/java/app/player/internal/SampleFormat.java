package app.player.internal;

/** A media format: the sample MIME type that decoders are matched on. */
public class SampleFormat {
    public final String sampleMimeType;

    public SampleFormat(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
