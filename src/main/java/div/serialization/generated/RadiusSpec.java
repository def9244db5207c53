package div.serialization.generated;

import com.yandex.div.json.expressions.Expression;

/** Class-init holder of the Radius spec's default; validators read it so that the class is set up first. */
public final class RadiusSpec {
    public static final RadiusDefault DEFAULT = new RadiusDefault(0.0);

    /** The same default in the form MultiTypeProcessor reads. */
    public static final Expression defaultValue = Expression.constant(0.0);

    private RadiusSpec() {
    }
}
