/* Stand-in for ktor's URL codec functions under their obfuscated name (outside code): d = decodeURLQueryComponent, e = encodeURLParameter; both hand on to ktor-http. */
package jp;

import java.nio.charset.StandardCharsets;

import io.ktor.http.CodecsKt;

public final class b_2 {
    private b_2() {
    }

    /** decodeURLQueryComponent(start, end, plusIsSpace) with its defaults: mask bit 1 start 0, bit 2 end the length, bit 4 plusIsSpace false, charset UTF-8. */
    public static String d(String text, int start, int end, boolean plusIsSpace, int defaultsMask) {
        return CodecsKt.decodeURLQueryComponent(text, (defaultsMask & 1) != 0 ? 0 : start, (defaultsMask & 2) != 0 ? text.length() : end,
                (defaultsMask & 4) == 0 && plusIsSpace, StandardCharsets.UTF_8);
    }

    public static String e(String text, boolean spaceToPlus) {
        return CodecsKt.encodeURLParameter(text, spaceToPlus);
    }
}
