package div.serialization.generated;

/**
 * A JsonValue holding a list.
 */
public final class ListValue extends JsonValue {
    public final java.util.List value;

    public ListValue(java.util.List value) {
        this.value = value;
    }
}
