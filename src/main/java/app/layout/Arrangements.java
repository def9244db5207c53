package app.layout;

/**
 * Shared arrangements.
 */
public final class Arrangements {

    /** Packs the children one after another from the start, in the given layout direction. */
    public static final LayoutArrangement DEFAULT = (totalSize, density, layoutDirection, sizes, outPositions) -> {
        int current = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = layoutDirection == app.unit.LayoutDirection.Ltr ? current : totalSize - current - sizes[i];
            current += sizes[i];
        }
    };

    private Arrangements() {
    }
}
