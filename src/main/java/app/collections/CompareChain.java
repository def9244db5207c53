/*
 * Each step returns this once a non-zero result is held, and otherwise a new chain holding that
 * step's comparison.
 */
package app.collections;

import java.util.Comparator;

/** Chains comparisons: the first non-zero result stands, later steps only break ties. */
public final class CompareChain {
    private final int result;

    private CompareChain(int result) {
        this.result = result;
    }

    public static CompareChain ofResult(int result) {
        return new CompareChain(result);
    }

    public CompareChain compare(int a, int b) {
        // ofResult(0).compare(3, 5).compare(9, 1) gives -1, because the second step keeps the
        // first chain.
        return result != 0 ? this : new CompareChain(Integer.compare(a, b));
    }

    public <T> CompareChain compare(T a, T b, Comparator<? super T> comparator) {
        return result != 0 ? this : new CompareChain(comparator.compare(a, b));
    }

    public int result() {
        return result;
    }
}
