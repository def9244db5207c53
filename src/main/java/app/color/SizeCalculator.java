/*
 * Size computation from a Context and four ints; ScaledSizeCalculator implements it.
 */
package app.color;

import android.content.Context;

public interface SizeCalculator {
    int calculateSize(Context context, int i, int i2, int i3, int i4);
}
