package he;

/**
 * Shared start-up state; its one instance also serves as a lock. u() is the tracker's config,
 * filled by MiscUtils.initialize.
 */
public class e_2 {
    private static final e_2 CONFIG = new e_2();

    /** The application context. */
    public android.content.Context c_4;
    /** appId */
    public String d;
    /** serverUrl */
    public String e;
    /** debug */
    public boolean a;
    /** mode */
    public int b;
    /** channel */
    public String f;
    /** set once start-up has run */
    public final java.util.concurrent.atomic.AtomicBoolean g = new java.util.concurrent.atomic.AtomicBoolean(false);
    /** extra properties */
    public org.json.JSONObject h;

    /** The tracker's shared config. */
    public static e_2 u() {
        return CONFIG;
    }
}
