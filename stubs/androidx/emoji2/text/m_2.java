package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;
import loading.LoadCallback;

/**
 * Stand-in for emoji2's start-up loader callback under a shrunk name (an anonymous class inside
 * emoji2's initializer, not reachable by name): it forwards the result to the callback it wraps, then
 * shuts down the load executor.
 */
public class m_2 implements LoadCallback {
    private final LoadCallback callback;
    private final ThreadPoolExecutor executor;

    public m_2(LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Object metadata) {
        try {
            callback.onLoaded(metadata);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
