/* Stand-in for BidMachine's native-ad image data (outside code): an image that can be freed. */
package io.bidmachine;

import android.graphics.Bitmap;

public class ImageDataImpl {
    public Bitmap bitmap;

    public ImageDataImpl(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Frees the image. */
    public void destroy() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
