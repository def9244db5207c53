package div.serialization.generated;

/**
 * One of the data forms; DataHolder holds a DataValue.
 */
public abstract class DataVariant {
}
