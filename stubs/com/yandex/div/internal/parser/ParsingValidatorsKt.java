/* Stand-in for DivKit's parsing validators (DivKit is not served by Maven Central). */
package com.yandex.div.internal.parser;

import java.util.regex.Pattern;

public final class ParsingValidatorsKt {
    private ParsingValidatorsKt() {
    }

    /** Whether the whole value matches the regular expression. */
    public static boolean doesMatch(String value, String regex) {
        return Pattern.compile(regex).matcher(value).matches();
    }
}
