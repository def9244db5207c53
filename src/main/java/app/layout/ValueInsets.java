package app.layout;

/**
 * Fixed inset values, named for display.
 */
public final class ValueInsets {
    public final InsetsValues value;
    public final String name;

    public ValueInsets(InsetsValues value, String name) {
        this.value = value;
        this.name = name;
    }
}
