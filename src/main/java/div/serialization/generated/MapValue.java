package div.serialization.generated;

/**
 * A JsonValue holding a map.
 */
public final class MapValue extends JsonValue {
    public final java.util.Map value;

    public MapValue(java.util.Map value) {
        this.value = value;
    }
}
