/*
 * Both a overloads return, through the shared supported loop, the indexes of the nonzero entries
 * in support.
 */
package yads;

import java.util.ArrayList;
import java.util.List;

/** Lists the track indexes of a group whose support value is set. */
public class if0 {
    public static List a(af0 selector, String language, int index, l83 group, int[] support) {
        return supported(support);
    }

    public static List a(af0 selector, int[] allowed, int index, l83 group, int[] support) {
        return supported(support);
    }

    /**
     * Walks support once in index order, so the result is ascending: {0, 4, 0, 7} gives [1, 3],
     * and an empty array gives an empty list.
     */
    private static List supported(int[] support) {
        List<Integer> tracks = new ArrayList<>();
        for (int i = 0; i < support.length; i++) {
            if (support[i] != 0) {
                tracks.add(i);
            }
        }
        return tracks;
    }
}
