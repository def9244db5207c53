/*
 * Small list helpers: a one-element list, and an int array copied from a list of Integers.
 */
package lists;

import java.util.Collections;
import java.util.List;

/** List helpers. */
public final class ListUtils {
    private ListUtils() {
    }

    /** A list of the one element. */
    public static <T> List<T> listOf(T element) {
        // The returned list cannot be changed; add or set throws.
        return Collections.singletonList(element);
    }

    public static int[] toIntArray(List<Integer> list) {
        int[] result = new int[list.size()];
        for (int i = 0; i < result.length; i++) {
            // Unboxing throws NullPointerException if the list holds a null.
            result[i] = list.get(i);
        }
        return result;
    }
}
