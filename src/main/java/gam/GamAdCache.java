package gam;

import java.util.HashMap;
import java.util.Map;

/** Loaded GAM ads by format, each format's ads by key; the maps change under lock. */
public class GamAdCache {
    /** Caches made so far. */
    public static int counter;

    public final Object lock = new Object();
    public final Map<io.bidmachine.AdsFormat, Map<Object, Object>> formatMap = new HashMap<>();

    public GamAdCache() {
        counter++;
    }
}
