package div.serialization.generated;

import com.yandex.div.json.expressions.Expression;

/** Class-init holder of the Alpha spec's default; validators read it so that the class is set up first. */
public final class AlphaSpec {
    public static final Expression DEFAULT = Expression.constant(1.0);

    private AlphaSpec() {
    }
}
