package values;

/**
 * One value a suspended call keeps across its suspension points.
 */
public final class StateValue {
    public Object value;
}
