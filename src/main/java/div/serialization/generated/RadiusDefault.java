/*
 * Holds a corner radius as a constant Expression, made once in the constructor.
 */
package div.serialization.generated;

import com.yandex.div.json.expressions.Expression;

/** The default corner radius. */
public final class RadiusDefault {
    public final Expression value;

    public RadiusDefault(double value) {
        this.value = Expression.constant(value);
    }
}
