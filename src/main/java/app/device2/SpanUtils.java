package app.device2;

import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/**
 * An argument check, span setters for Compose text, and a countdown's share left.
 */
public final class SpanUtils {
    private SpanUtils() {
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** A foreground colour span over [start, end), unless the colour is unspecified. */
    public static void setColorSpan(Spannable spannable, long color, int start, int end) {
        if (color != m1.r_2.i) {
            setSpan(spannable, new ForegroundColorSpan(m1.r_2.argb(color)), start, end);
        }
    }

    /** An absolute size span for a packed sp or em font size; an unspecified size sets nothing. */
    public static void setFontSizeSpan(Spannable spannable, long fontSize, s2.b_2 density, int start, int end) {
        long type = fontSize & 0xFF00000000L;
        float value = Float.intBitsToFloat((int) fontSize);
        if (type == 0x100000000L) {
            setSpan(spannable, new AbsoluteSizeSpan(Math.round(value * density.getFontScale() * density.getDensity())), start, end);
        } else if (type == 0x200000000L) {
            setSpan(spannable, new android.text.style.RelativeSizeSpan(value), start, end);
        }
    }

    /** setSpan with SPAN_EXCLUSIVE_EXCLUSIVE */
    public static void setSpan(Spannable spannable, Object span, int start, int end) {
        spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** The share of total that remaining is (0 when total is not positive). */
    public static float shareLeft(int remaining, int total) {
        return total > 0 ? (float) remaining / total : 0f;
    }
}
