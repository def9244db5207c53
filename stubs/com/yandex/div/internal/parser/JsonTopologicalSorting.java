/* Stand-in for DivKit's template-sorting check (DivKit is not served by Maven Central): a name passes when not empty. */
package com.yandex.div.internal.parser;

public final class JsonTopologicalSorting {
    private JsonTopologicalSorting() {
    }

    public static boolean a(String value) {
        return value != null && !value.isEmpty();
    }
}
