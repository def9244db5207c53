package div.serialization.generated;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.json.expressions.Expression;

/**
 * Template of a number: its "value" expression, or null when the data must give it.
 */
public final class NumberTemplate implements EntityTemplate, JsonTemplate {
    public final Expression<Double> value;

    public NumberTemplate(Expression<Double> value) {
        this.value = value;
    }
}
