package app.player.internal;

/** A media format (shrunk name): the sample MIME type that decoders are matched on. */
public class e0_2 {
    public final String sampleMimeType;

    public e0_2(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
