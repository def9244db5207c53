package div.serialization.generated;

import com.yandex.div.json.expressions.Expression;

/** Class-init holder of the Slider spec's default; validators read it so that the class is set up first. */
public final class SliderSpec {
    public static final Expression defaultValue = Expression.constant(0L);

    private SliderSpec() {
    }
}
