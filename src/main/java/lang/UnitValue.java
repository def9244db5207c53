package lang;

import kotlin.Unit;

/**
 * The single Unit value (kotlin.Unit).
 */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
