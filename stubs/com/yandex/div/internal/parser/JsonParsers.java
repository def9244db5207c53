/* Stand-in for DivKit's parser checks (DivKit is not served by Maven Central): lists and values always pass, a string passes when not empty. */
package com.yandex.div.internal.parser;

import java.util.List;

public final class JsonParsers {
    private JsonParsers() {
    }

    public static boolean a(List list) {
        return true;
    }

    public static boolean c(String value) {
        return value != null && !value.isEmpty();
    }

    public static boolean d(Object value) {
        return true;
    }
}
