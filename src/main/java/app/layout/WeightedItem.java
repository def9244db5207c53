package app.layout;

/** A layout item with its place in order and its weight. */
public final class WeightedItem {
    public final int order;
    public final float weight;

    public WeightedItem(int order, float weight) {
        this.order = order;
        this.weight = weight;
    }
}
