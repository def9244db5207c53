package div.serialization.generated;

import com.yandex.div.json.expressions.Expression;

/** A spec default that is one constant expression. */
public final class ConstantValue {
    public final Expression value;

    public ConstantValue(Object value) {
        this.value = Expression.constant(value);
    }
}
