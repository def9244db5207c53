package div.serialization.generated;

import com.yandex.div.json.expressions.Expression;

/** Class-init holder of the Timing spec's default; validators read it so that the class is set up first. */
public final class TimingSpec {
    public static final Expression DEFAULT = Expression.constant(200L);

    private TimingSpec() {
    }
}
