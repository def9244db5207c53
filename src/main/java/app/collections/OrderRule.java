package app.collections;

/** A named ordering of selection rules. */
public final class OrderRule {
    public final String name;

    public OrderRule(String name) {
        this.name = name;
    }
}
