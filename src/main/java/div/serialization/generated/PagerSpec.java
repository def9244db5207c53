package div.serialization.generated;

import com.yandex.div.json.expressions.Expression;

/** Class-init holder of the Pager spec's default; validators read it so that the class is set up first. */
public final class PagerSpec {
    public static final Expression defaultValue = Expression.constant(0L);

    private PagerSpec() {
    }
}
