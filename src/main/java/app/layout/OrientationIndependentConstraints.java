/*
 * Immutable minimum and maximum bounds for the main and cross axes, compared by value across all
 * four fields. The constructor does not check that a minimum is at most its maximum, so any ints
 * are accepted as given.
 */
package app.layout;

public final class OrientationIndependentConstraints {

    public final int mainAxisMin;
    public final int mainAxisMax;
    public final int crossAxisMin;
    public final int crossAxisMax;

    public OrientationIndependentConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMin, int crossAxisMax) {
        this.mainAxisMin = mainAxisMin;
        this.mainAxisMax = mainAxisMax;
        this.crossAxisMin = crossAxisMin;
        this.crossAxisMax = crossAxisMax;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrientationIndependentConstraints)) return false;
        OrientationIndependentConstraints that = (OrientationIndependentConstraints) other;
        if (mainAxisMin != that.mainAxisMin) return false;
        if (mainAxisMax != that.mainAxisMax) return false;
        if (crossAxisMin != that.crossAxisMin) return false;
        return crossAxisMax == that.crossAxisMax;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so this is the plain 31-multiplier fold. For
        // example, (0, 10, 0, 20) goes 0, 10, 310, 9630, and large values wrap without error.
        int result = Integer.hashCode(mainAxisMin);
        result = 31 * result + Integer.hashCode(mainAxisMax);
        result = 31 * result + Integer.hashCode(crossAxisMin);
        result = 31 * result + Integer.hashCode(crossAxisMax);
        return result;
    }

    @Override
    public String toString() {
        return "OrientationIndependentConstraints(" +
                "mainAxisMin=" + mainAxisMin +
                ", mainAxisMax=" + mainAxisMax +
                ", crossAxisMin=" + crossAxisMin +
                ", crossAxisMax=" + crossAxisMax +
                ')';
    }
}
