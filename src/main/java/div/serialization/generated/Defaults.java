package div.serialization.generated;

import com.yandex.div.json.expressions.Expression;

/**
 * Default values of the generated parsers.
 */
public final class Defaults {
    public static final Expression DEFAULT_EXPRESSION = Expression.constant(0L);

    private Defaults() {
    }
}
