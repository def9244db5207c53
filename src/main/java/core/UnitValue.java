package core;

/**
 * The one value of a call that returns nothing.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    /** The same instance, under the name the app.color blocks read. */
    public static final UnitValue VALUE = INSTANCE;

    private UnitValue() {
    }
}
