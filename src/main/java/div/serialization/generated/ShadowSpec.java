package div.serialization.generated;

import com.yandex.div.json.expressions.Expression;

/** Class-init holder of the Shadow spec's default; validators read it so that the class is set up first. */
public final class ShadowSpec {
    public static final Expression defaultValue = Expression.constant(0.19);

    private ShadowSpec() {
    }
}
