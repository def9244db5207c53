/* Stand-in for DivKit's ErrorModel (DivKit is not served by Maven Central): keeps its observers; a removes one. */
package com.yandex.div.core.view2.errors;

import java.util.LinkedHashSet;
import java.util.Set;

public class ErrorModel {
    public final Set<Object> observers = new LinkedHashSet<>();

    public static void a(ErrorModel model, Object observer) {
        model.observers.remove(observer);
    }
}
