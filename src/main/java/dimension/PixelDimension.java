/*
 * A pixel size that must be positive. Its equality, hash and text form all come from its single
 * pixel count.
 */
package dimension;

import sizing.ServiceLocator;

public final class PixelDimension extends ServiceLocator {
    public final int pixels;

    public PixelDimension(int px) {
        this.pixels = px;
        // Zero and negative counts throw, so every constructed instance holds at least one pixel.
        if (px <= 0) {
            throw new IllegalArgumentException("px must be > 0.".toString());
        }
    }

    public final boolean equals(Object other) {
        return this == other || ((other instanceof PixelDimension) && this.pixels == ((PixelDimension) other).pixels);
    }

    public final int hashCode() {
        // The hash is the pixel count itself, which agrees with equals comparing only that field.
        return this.pixels;
    }

    public final String toString() {
        return String.valueOf(this.pixels);
    }
}
