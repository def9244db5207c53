package div.serialization.generated;

/**
 * A JsonValue holding a leaf.
 */
public final class LeafValue extends JsonValue {
    public final Object value;

    public LeafValue(Object value) {
        this.value = value;
    }
}
