package units;

import android.content.res.Resources;

/** Pixels to density-independent pixels, by the display density. */
public final class PixelConverter {
    private PixelConverter() {
    }

    public static float convert(int pixels) {
        return pixels / Resources.getSystem().getDisplayMetrics().density;
    }
}
