package div.serialization.generated;

import com.yandex.div.json.expressions.Expression;

/** Default expression of a generated parser. */
public final class ij_2 {
    public static final Expression a = Defaults.DEFAULT_EXPRESSION;

    private ij_2() {
    }
}
