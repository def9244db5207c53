/* Stand-in for BidMachine's bundled media3 MediaCodecDecoderException (outside code): b is the codec error code. */
package io.bidmachine.media3.exoplayer.mediacodec;

public class MediaCodecDecoderException extends Exception {
    public final int b;

    public MediaCodecDecoderException(Throwable cause, int errorCode) {
        super(cause);
        this.b = errorCode;
    }
}
