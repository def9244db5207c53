package c;

/**
 * The tracker's clock; i is its one instance, made when start-up first touches it.
 */
public final class c_2 {
    public static final c_2 i = new c_2();

    private c_2() {
    }

    public long now() {
        return System.currentTimeMillis();
    }
}
