package he;

/**
 * Shared start-up state; its one instance also serves as a lock.
 */
public class e_2 {
    private static final e_2 INSTANCE = new e_2();

    /** The server URL the analytics client reports to. */
    public volatile String e;

    /** The one instance. */
    public static e_2 u() {
        return INSTANCE;
    }
}
