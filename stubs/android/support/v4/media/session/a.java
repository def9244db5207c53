/*
 * Stand-in for outline helpers under an obfuscated name (outside code): i gives the element fromEnd
 * places from the end of a list; q and r append their parts to a builder and give the text.
 */
package android.support.v4.media.session;

import java.util.ArrayList;

public final class a {
    private a() {
    }

    public static Object i(ArrayList<?> list, int fromEnd) {
        return list.get(list.size() - fromEnd);
    }

    public static String q(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String r(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    /** count items of itemSize bytes plus extra added to base */
    public static int A(int count, int itemSize, int extra, int base) {
        return count * itemSize + extra + base;
    }

    /** The number in hex appended to the builder, and the text */
    public static String j(int value, StringBuilder builder) {
        return builder.append(Integer.toHexString(value)).toString();
    }
}
