/*
 * Immutable integer insets for four edges, compared by value. equals and hashCode both use all
 * four fields in left, top, right, bottom order, so equal objects always hash alike.
 */
package app.layout;

/**
 * Inset values for the four edges.
 */
public final class InsetsValues {

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is enough because the class is final, so no subclass can break symmetry.
        if (!(o instanceof InsetsValues)) return false;
        InsetsValues that = (InsetsValues) o;
        return left == that.left && top == that.top && right == that.right && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        // Fold each field in with multiplier 31; for example (1, 2, 3, 4) goes 1, 33, 1026, 31810.
        // Overflow simply wraps.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        return "InsetsValues(" +
                "left=" + left +
                ", top=" + top +
                ", right=" + right +
                ", bottom=" + bottom +
                ')';
    }
}
