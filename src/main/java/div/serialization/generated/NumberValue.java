package div.serialization.generated;

import com.yandex.div.json.expressions.Expression;

/**
 * A number resolved from a NumberTemplate.
 */
public final class NumberValue {
    public final Expression<Double> value;

    public NumberValue(Expression<Double> value) {
        this.value = value;
    }
}
