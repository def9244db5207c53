package div.serialization.generated;

import com.yandex.div.json.expressions.Expression;

/** Class-init holder of the Stroke spec's default; validators read it so that the class is set up first. */
public final class StrokeSpec {
    public static final Expression defaultValue = Expression.constant(1L);

    private StrokeSpec() {
    }
}
