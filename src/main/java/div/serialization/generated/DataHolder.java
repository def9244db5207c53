/*
 * Wraps one DataValue as a DataVariant, storing it unchanged.
 */
package div.serialization.generated;

public final class DataHolder extends DataVariant {
    public final DataValue data;

    public DataHolder(DataValue data) {
        this.data = data;
    }
}
