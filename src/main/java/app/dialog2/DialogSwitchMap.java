/*
 * Builds a switch lookup table sized by IntEnums.values(2), mapping ordinal 0 to case 1 and
 * ordinal 1 to case 2.
 */
package app.dialog2;

import util.IntEnums;

public abstract class DialogSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[IntEnums.values(2).length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
