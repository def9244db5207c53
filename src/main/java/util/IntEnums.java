package util;

/**
 * Enums kept as ints: the values of an enum with count entries are 1..count.
 */
public final class IntEnums {

    private IntEnums() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
