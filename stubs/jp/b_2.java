/* Stand-in for ktor's URL encoding functions under their obfuscated name (outside code): d = encodeURLQueryComponent, e = encodeURLParameter (UTF-8, unreserved characters kept). */
package jp;

import java.nio.charset.StandardCharsets;

public final class b_2 {
    private b_2() {
    }

    /** The string between start and end (0, 0 with the default mask: all of it), percent-encoded; a space is '+' when spaceToPlus. */
    public static String d(String text, int start, int end, boolean spaceToPlus, int defaultsMask) {
        String part = (defaultsMask & 1) != 0 && (defaultsMask & 2) != 0 ? text : text.substring(start, end);
        return encode(part, spaceToPlus);
    }

    public static String e(String text, boolean spaceToPlus) {
        return encode(text, spaceToPlus);
    }

    private static String encode(String text, boolean spaceToPlus) {
        StringBuilder out = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xFF;
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '-' || c == '.' || c == '_' || c == '~') {
                out.append((char) c);
            } else if (c == ' ' && spaceToPlus) {
                out.append('+');
            } else {
                out.append('%').append(Character.toUpperCase(Character.forDigit(c >> 4, 16))).append(Character.toUpperCase(Character.forDigit(c & 0xF, 16)));
            }
        }
        return out.toString();
    }
}
