/* Stand-in for kotlin.text's string functions under their obfuscated name (outside code): hands on to the Kotlin standard library. */
package tq;

public final class p_2 {
    private p_2() {
    }

    /** bytes.decodeToString() */
    public static String y1(byte[] bytes) {
        return kotlin.text.StringsKt.decodeToString(bytes);
    }
}
