package o;

/**
 * Created once, under the lock a, before purchase events are tracked.
 */
public class a {
    public static final he.e_2 a = new he.e_2();
    public static a b;
}
