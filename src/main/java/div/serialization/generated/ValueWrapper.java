/*
 * Holds one ColorExpression as a BaseWrapper; the field cannot be reassigned.
 */
package div.serialization.generated;

public final class ValueWrapper extends BaseWrapper {
    public final ColorExpression source;

    public ValueWrapper(ColorExpression colorExpression) {
        this.source = colorExpression;
    }
}
