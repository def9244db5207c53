/* Stand-in for DivKit's field-parser check (DivKit is not served by Maven Central): a string passes when not empty. */
package com.yandex.div.internal.parser;

public final class JsonFieldParser {
    private JsonFieldParser() {
    }

    public static boolean a(String value) {
        return value != null && !value.isEmpty();
    }
}
