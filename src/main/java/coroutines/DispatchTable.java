/*
 * Holds a lookup table, built once when the class loads, that maps ScaleMode ordinals to the case
 * numbers a switch uses.
 */
package coroutines;

import modes.ScaleMode;

public abstract class DispatchTable {

    // Maps mode ordinals to switch case indices.
    public static final int[] switchMap;

    static {
        int[] is = new int[ScaleMode.ofCount(2).length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        switchMap = is;
    }
    
}
