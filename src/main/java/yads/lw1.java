/*
 * Unwraps an i83 by returning its value field as it is.
 */
package yads;

/** Yandex player conversion. */
public final class lw1 {
    private lw1() {
    }

    public static Object a(i83 holder) {
        return holder.value;
    }
}
