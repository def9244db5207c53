/* Stand-in for BidMachine's bundled media3 Format (outside code): the sample MIME type of a track. */
package io.bidmachine.media3.common;

public final class b_2 {
    public final String sampleMimeType;

    public b_2(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
