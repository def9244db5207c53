package div.serialization.generated;

/**
 * A data value held by DataHolder.
 */
public final class DataValue {
}
