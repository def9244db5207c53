/*
 * Stand-in for BidMachine's bundled media3 Format (outside code): the sample MIME type of a track, and
 * j, the value formats are ranked by.
 */
package io.bidmachine.media3.common;

public class b_2 {
    public final String sampleMimeType;
    public int j;

    public b_2() {
        this(null);
    }

    public b_2(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
