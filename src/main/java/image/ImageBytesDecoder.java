package image;

/** Decodes an encoded image. */
public interface ImageBytesDecoder {
    android.graphics.Bitmap decode(int length, byte[] data) throws io.bidmachine.media3.exoplayer.image.ImageDecoderException;
}
