/* Stand-in for Guava's IntMath under an obfuscated name (outside code): p = checkedAdd. */
package h8;

public final class e_2 {
    private e_2() {
    }

    public static int p(int a, int b) {
        return Math.addExact(a, b);
    }

    /** checkArgument. */
    public static void k(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** The ints as a list. */
    public static java.util.List<Integer> g(int[] values) {
        java.util.List<Integer> list = new java.util.ArrayList<>(values.length);
        for (int value : values) {
            list.add(value);
        }
        return list;
    }
}
