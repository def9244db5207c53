package div.serialization.generated;

import com.yandex.div.json.expressions.Expression;

/**
 * A colour given as an expression (an ARGB int).
 */
public final class ColorExpression {
    public final Expression<Integer> value;

    public ColorExpression(Expression<Integer> value) {
        this.value = value;
    }
}
