/*
 * Orders two zr_2 values ascending by field a, using Integer.compare, which avoids overflow.
 */
package yads;

public final class ef1 {
    public static int a(zr_2 first, zr_2 second) {
        return Integer.compare(first.a, second.a);
    }
}
