/* Stand-in for DivKit's BuiltInParserKt (DivKit is not served by Maven Central). */
package com.yandex.div.serialization;

public final class BuiltInParserKt {
    private static final BuiltInParserComponent COMPONENT = new BuiltInParserComponent();
    private static final ParsingContext CONTEXT = new ParsingContext() {
    };

    private BuiltInParserKt() {
    }

    public static BuiltInParserComponent getBuiltInParserComponent() {
        return COMPONENT;
    }

    public static ParsingContext getBuiltInParsingContext() {
        return CONTEXT;
    }
}
