package evaluation;

import expression.ExpressionEvaluator;

/**
 * The one expression evaluator that the analytics configs share.
 */
public final class EvaluatorHolder {
    public static final ExpressionEvaluator evaluator = new ExpressionEvaluator();
}
