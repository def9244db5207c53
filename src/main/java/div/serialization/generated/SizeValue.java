package div.serialization.generated;

import com.yandex.div.json.expressions.Expression;

/** A default size: a value and its unit. */
public final class SizeValue {
    public final Expression value;
    public final String unit;

    public SizeValue(long value, String unit) {
        this.value = Expression.constant(value);
        this.unit = unit;
    }
}
