package semantics;

/** A semantics action: its label and the action it runs (none: null). */
public final class ActionValue {
    public final String label;
    public final Object action;

    public ActionValue(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
