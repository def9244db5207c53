/* Stand-in for DivKit's JsonExpressionParser (DivKit is not served by Maven Central): constant expressions only. */
package com.yandex.div.internal.parser;

import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonExpressionParser {

    private JsonExpressionParser() {
    }

    /** The expression under key, or null when the key is missing; a value of another type throws. */
    public static <T> Expression<T> readOptionalExpression(ParsingContext context, JSONObject json, String key, TypeHelper<T> typeHelper) throws JSONException {
        if (!json.has(key)) {
            return null;
        }
        Object value = json.get(key);
        if (!typeHelper.isTypeValid(value)) {
            throw new JSONException("Value at " + key + " has a wrong type: " + value);
        }
        return Expression.constant((T) value);
    }

    /** Puts the expression's raw value under key; a null expression writes nothing. */
    public static void writeExpression(ParsingContext context, JSONObject json, String key, Expression<?> expression) {
        if (expression == null) {
            return;
        }
        try {
            json.put(key, expression.getRawValue());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
