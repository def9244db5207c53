package div.serialization.generated;

import com.yandex.div.json.expressions.Expression;

/** Class-init holder of the Scale spec's default; validators read it so that the class is set up first. */
public final class ScaleSpec {
    public static final Expression DEFAULT = Expression.constant(0.0);

    /** The same default in the form MultiTypeHandler2 reads. */
    public static final ConstantValue defaultValue = new ConstantValue(0.0);

    private ScaleSpec() {
    }
}
