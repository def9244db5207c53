/* Stand-in for DivKit's ParsingConvertersKt (DivKit is not served by Maven Central): the converters the app uses. */
package com.yandex.div.internal.parser;

import kotlin.jvm.functions.Function1;

public final class ParsingConvertersKt {
    public static final Function1<Number, Double> NUMBER_TO_DOUBLE = Number::doubleValue;

    private ParsingConvertersKt() {
    }
}
