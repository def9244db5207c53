package app.color;

import android.content.Context;

import codec.Base64Decoder;

import io.bidmachine.j1_2;

public final class ScaledSizeCalculator implements SizeCalculator {
    public static final ScaledSizeCalculator fitInstance = new ScaledSizeCalculator();
    public static final ScaledSizeCalculator fillInstance = new ScaledSizeCalculator();

    @Override
    public int calculateSize(Context context, int i, int i2, int i3, int i4) {
        float f = i4;
        // Float division: i4 = 100 with i = 400 and i2 = 200 gives 0.25 (fill: 0.5). Both zero gives
        // Infinity or NaN, not an exception. The int cast truncates.
        return (int) j1_2.k0(Base64Decoder.scale(i3, f, f / (this == fillInstance ? Math.min(i, i2) : Math.max(i, i2))), 0.0F);
    }
}
