package div.serialization.generated;

import com.yandex.div.json.expressions.Expression;

/** Class-init holder of the Opacity spec's default; validators read it so that the class is set up first. */
public final class OpacitySpec {
    public static final Expression defaultValue = Expression.constant(1.0);

    private OpacitySpec() {
    }
}
