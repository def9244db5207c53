/*
 * Orders e23 entries ascending by one key: a compares field a, b compares field b; for example, 2
 * against 5 gives -1.
 */
package yads;

public final class f23 {
    public static int a(e23 first, e23 second) {
        return Integer.compare(first.a, second.a);
    }

    public static int b(e23 first, e23 second) {
        return Integer.compare(first.b, second.b);
    }
}
