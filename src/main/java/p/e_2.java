package p;

/**
 * The tracker's time calibration; a is its one instance, made when start-up first touches it.
 */
public final class e_2 {
    public static final e_2 a = new e_2();

    /** The offset from the device clock to the server clock, in ms (0 until synced). */
    public volatile long offset;

    private e_2() {
    }
}
