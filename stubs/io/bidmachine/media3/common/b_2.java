/*
 * Stand-in for BidMachine's bundled media3 Format (outside code): the sample MIME type of a track, and
 * j, the value formats are ranked by.
 */
package io.bidmachine.media3.common;

public class b_2 {
    public final String sampleMimeType;
    public int j;

    public b_2() {
        this((String) null);
    }

    public b_2(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }

    /** w the height (-1 unknown), s the DRM data. */
    public int w = -1;
    public DrmInitData s;

    public b_2(media.common.FormatBuilder builder) {
        this(builder.sampleMimeType);
        this.j = builder.j;
        this.w = builder.height;
    }

    /** A builder holding this format's values. */
    public media.common.FormatBuilder a() {
        media.common.FormatBuilder builder = new media.common.FormatBuilder();
        builder.sampleMimeType = sampleMimeType;
        builder.j = j;
        builder.height = w;
        return builder;
    }
}
