/* Stand-in for BidMachine's bundled media3 ImageDecoderException (outside code): an image could not be decoded. */
package io.bidmachine.media3.exoplayer.image;

public class ImageDecoderException extends Exception {
    public ImageDecoderException(String message, Throwable cause) {
        super(message, cause);
    }

    public ImageDecoderException(Throwable cause) {
        super(cause);
    }
}
