package yp;

/**
 * The one value of a call that returns nothing.
 */
public final class x_2 {
    public static final x_2 a = new x_2();

    private x_2() {
    }
}
