package div.serialization.generated;

import com.yandex.div.json.expressions.Expression;

/** Class-init holder of the Indicator spec's default; validators read it so that the class is set up first. */
public final class IndicatorSpec {
    public static final Expression defaultValue = Expression.constant(0.5);

    private IndicatorSpec() {
    }
}
