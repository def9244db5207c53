package expression;

import net.sourceforge.jeval.EvaluationException;
import net.sourceforge.jeval.Evaluator;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Evaluates the condition expressions of analytics configs with jeval. Declared variables are
 * written as #{name} in an expression.
 */
public final class ExpressionEvaluator {
    public final Map<String, Object> functions = new HashMap<>();
    public final Map<String, Object> variables = new HashMap<>();
    private final Deque<Map<String, Object>> contexts = new ArrayDeque<>();

    /** Keeps the current variables, so that a later evaluation starts from a clean set. */
    public void pushContext() {
        contexts.push(new HashMap<>(variables));
    }

    public void initVariables() {
        variables.clear();
    }

    public void declareVariable(String name) {
        variables.put(name, "0");
    }

    /**
     * The result as text, e.g. "1.0" for "#{v} > 2" with v = 3.
     */
    public String evaluate(String expression, boolean keepQuotes) throws EvaluationException {
        Evaluator evaluator = new Evaluator();
        for (Map.Entry<String, Object> variable : variables.entrySet()) {
            evaluator.putVariable(variable.getKey(), String.valueOf(variable.getValue()));
        }
        return evaluator.evaluate(expression, keepQuotes, true);
    }
}
