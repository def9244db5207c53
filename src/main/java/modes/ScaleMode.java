package modes;

/** The scale modes by ordinal. */
public final class ScaleMode {
    private ScaleMode() {
    }

    /** The ordinals of the first count modes, from 1. */
    public static int[] ofCount(int count) {
        int[] modes = new int[count];
        for (int i = 0; i < count; i++) {
            modes[i] = i + 1;
        }
        return modes;
    }
}
