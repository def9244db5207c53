/*
 * Holder of a single count that is fixed at construction.
 */
package app.counting;

public final class CountedItem {
    public final int count;

    public CountedItem(int count) {
        this.count = count;
    }
}
