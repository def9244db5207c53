package androidx.emoji2.text;

import android.content.Context;
import java.util.concurrent.Executor;
import loading.LoadCallback;

/**
 * Stand-in for emoji2's font-request metadata loader under a shrunk name (emoji2 is not on this
 * build's class path): d is its lock, f the executor it loads on; a(callback) loads on f (or on
 * the calling thread without one). The font provider that would serve the font cannot be had, so
 * the load reports failure through the callback.
 */
public class t_2 {
    public final Object d = new Object();
    public Executor f;
    public final Context context;
    public final String authority;
    public final String packageName;

    public t_2(Context context, String authority, String packageName) {
        this.context = context;
        this.authority = authority;
        this.packageName = packageName;
    }

    public void a(LoadCallback callback) {
        Executor executor;
        synchronized (d) {
            executor = f;
        }
        Runnable load = () -> callback.onFailed(new IllegalStateException("Emoji font provider " + authority + " not reachable"));
        if (executor == null) {
            load.run();
        } else {
            executor.execute(load);
        }
    }
}
