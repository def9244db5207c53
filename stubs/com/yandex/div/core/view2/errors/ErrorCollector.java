/* Stand-in for DivKit's ErrorCollector (DivKit is not served by Maven Central): keeps its observers; a removes one. */
package com.yandex.div.core.view2.errors;

import java.util.LinkedHashSet;
import java.util.Set;

public class ErrorCollector {
    public final Set<Object> observers = new LinkedHashSet<>();

    public static void a(ErrorCollector collector, Object observer) {
        collector.observers.remove(observer);
    }
}
