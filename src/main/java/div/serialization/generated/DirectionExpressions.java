/*
 * Holds five string expressions, one per focus direction, stored as given.
 */
package div.serialization.generated;

import com.yandex.div.json.expressions.Expression;

/**
 * Optional string expressions for the five focus directions.
 */
public final class DirectionExpressions {
    public final Expression<String> down;
    public final Expression<String> forward;
    public final Expression<String> left;
    public final Expression<String> right;
    public final Expression<String> up;

    /**
     * The arguments go in alphabetical order, not spatial order. All five share one type, so
     * swapped arguments still compile.
     */
    public DirectionExpressions(Expression<String> down, Expression<String> forward, Expression<String> left, Expression<String> right, Expression<String> up) {
        this.down = down;
        this.forward = forward;
        this.left = left;
        this.right = right;
        this.up = up;
    }
}
