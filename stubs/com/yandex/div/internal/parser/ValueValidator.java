/* Stand-in for DivKit's value validator (DivKit is not served by Maven Central). */
package com.yandex.div.internal.parser;

public interface ValueValidator {
    boolean isValid(Object value);
}
