package div.serialization.generated;

import com.yandex.div.json.expressions.Expression;

/** The default repeat count of an animation. */
public final class CountDefault {
    public final Expression value;

    public CountDefault(long value) {
        this.value = Expression.constant(value);
    }
}
