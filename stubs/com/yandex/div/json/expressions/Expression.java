/* Stand-in for DivKit's Expression (DivKit is not served by Maven Central): a constant value only. */
package com.yandex.div.json.expressions;

public abstract class Expression<T> {

    /** The value as written in the JSON. */
    public abstract Object getRawValue();

    public static <T> Expression<T> constant(T value) {
        return new Expression<T>() {
            @Override
            public Object getRawValue() {
                return value;
            }
        };
    }
}
