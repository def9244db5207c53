package app.layout;

/**
 * Window insets of one insets type, named for display.
 */
public final class TypedInsets {
    public final int type;
    public final String name;

    public TypedInsets(int type, String name) {
        this.type = type;
        this.name = name;
    }
}
