/* Stand-in for DivKit's TypeHelpersKt (DivKit is not served by Maven Central): the type helpers the app uses. */
package com.yandex.div.internal.parser;

public final class TypeHelpersKt {
    public static final TypeHelper<String> TYPE_HELPER_STRING = value -> value instanceof String;
    public static final TypeHelper<Double> TYPE_HELPER_DOUBLE = value -> value instanceof Double;

    private TypeHelpersKt() {
    }
}
