package qe;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Firebase Remote Config fetch handler. The remote values are those a caller
 * puts in serverValues; a fetch (t4.r_2) copies them into the fetched cache f. Each fetch's
 * headers are recorded.
 */
public final class h_2 {
    /** Default minimum fetch interval, in seconds. */
    public static final long j = 43200L;

    /** What the remote server answers. */
    public static final Map<String, String> serverValues = new LinkedHashMap<>();

    public final Executor c;
    public final d_2 f;
    public final k_2 h;
    public final Map<String, String> i = new HashMap<>();
    public final List<Map<String, String>> fetchHeaders = new ArrayList<>();

    public h_2(Executor executor, d_2 fetched, k_2 settings) {
        this.c = executor;
        this.f = fetched;
        this.h = settings;
    }

    /** Backoff steps of a throttled fetch, in minutes. */
    public static final int[] k = {2, 4, 8, 16, 32, 64, 128, 256};
}
