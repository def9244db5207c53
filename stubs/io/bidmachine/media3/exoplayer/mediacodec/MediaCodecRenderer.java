/* Stand-in for BidMachine's bundled media3 MediaCodecRenderer error (outside code): e is the diagnostic text. */
package io.bidmachine.media3.exoplayer.mediacodec;

public final class MediaCodecRenderer {
    public static final class DecoderInitializationException extends Exception {
        public final String e;

        public DecoderInitializationException(String message, String diagnosticInfo) {
            super(message);
            this.e = diagnosticInfo;
        }
    }
}
