/* Stand-in for DivKit's TypeHelper (DivKit is not served by Maven Central): checks a parsed value's type. */
package com.yandex.div.internal.parser;

public interface TypeHelper<T> {
    boolean isTypeValid(Object value);
}
