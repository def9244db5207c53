/*
 * Immutable padding for four edges in Dp float values. Dp.areEqual compares the fields,
 * Float.hashCode hashes them, and Dp.describe formats them for toString.
 */
package app.layout;

import app.unit.Dp;

/**
 * Padding for start, top, end and bottom edges.
 */
public final class PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        // There is no identity shortcut; an object of another type or null fails this test and
        // returns false.
        if (!(o instanceof PaddingValues)) return false;
        PaddingValues that = (PaddingValues) o;
        return Dp.areEqual(this.start, that.start) &&
                Dp.areEqual(this.top, that.top) &&
                Dp.areEqual(this.end, that.end) &&
                Dp.areEqual(this.bottom, that.bottom);
    }

    @Override
    public int hashCode() {
        // Float.hashCode uses the float's bit pattern; for example 0.0f hashes to 0 and 1.0f to
        // 1065353216, then each field is folded with 31.
        int result = Float.hashCode(start);
        result = 31 * result + Float.hashCode(top);
        result = 31 * result + Float.hashCode(end);
        result = 31 * result + Float.hashCode(bottom);
        return result;
    }

    @Override
    public String toString() {
        // Each edge goes through Dp.describe rather than plain float concatenation.
        return "PaddingValues(start=" + Dp.describe(this.start) +
               ", top=" + Dp.describe(this.top) +
               ", end=" + Dp.describe(this.end) +
               ", bottom=" + Dp.describe(this.bottom) + ")";
    }
}
