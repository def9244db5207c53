package support;

/** A pending value with the reason it was chosen and the session label it belongs to. */
public final class ValueHolder {
    public final Object value;
    public final int reason;
    public final Object label;
    public final int flags;

    public ValueHolder(Object value, int reason, String label, int flags) {
        this.value = value;
        this.reason = reason;
        this.label = label;
        this.flags = flags;
    }
}
