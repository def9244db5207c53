/* Stand-in for DivKit's JsonFieldResolver (DivKit is not served by Maven Central): resolves a template field against data. */
package com.yandex.div.internal.parser;

import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.ParsingContext;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonFieldResolver {

    private JsonFieldResolver() {
    }

    /**
     * The value under key in data, converted and type-checked; without one, the template's own
     * expression; without that either, a JSONException.
     */
    public static <R, T> Expression<T> resolveExpression(ParsingContext context, Expression<T> templateField, JSONObject data, String key, TypeHelper<T> typeHelper, Function1<R, T> converter) throws JSONException {
        if (data.has(key)) {
            Object raw = data.get(key);
            Object value;
            try {
                value = converter.invoke((R) raw);
            } catch (ClassCastException e) {
                throw new JSONException("Value at " + key + " can't be converted: " + raw);
            }
            if (!typeHelper.isTypeValid(value)) {
                throw new JSONException("Value at " + key + " has a wrong type: " + value);
            }
            return Expression.constant((T) value);
        }
        if (templateField != null) {
            return templateField;
        }
        throw new JSONException("Value at " + key + " is missing");
    }
}
