package util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import io.bidmachine.media3.common.ParserException;

import java.io.IOException;

/** Media helpers. */
public final class MediaUtils {
    private MediaUtils() {
    }

    /** Decodes the first length bytes of data; bytes that are no image throw ParserException. */
    public static Bitmap decodeBitmap(byte[] data, int length) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length);
        if (bitmap == null) {
            throw new ParserException("Could not decode image data");
        }
        return bitmap;
    }
}
