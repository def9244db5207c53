package div.serialization.generated;

import com.yandex.div.json.expressions.Expression;

/** Class-init holder of the Repeat spec's default; validators read it so that the class is set up first. */
public final class RepeatSpec {
    public static final Expression DEFAULT = Expression.constant(1L);

    private RepeatSpec() {
    }
}
