package state;

/** Stand-in for Compose's MutableState: one value that can be replaced. */
public class MutableValue {
    private Object value;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
