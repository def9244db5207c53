/*
 * Stand-in for WorkManager's ListenableWorker (WorkManager's obfuscated form is not served): a
 * worker with its context, id, input and background executor; startWork gives a future result.
 */
package androidx.work;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

public abstract class ListenableWorker {
    /** A result that listeners are told of when it is set. */
    public interface Future {
        void addListener(Runnable listener, Executor executor);

        Object get() throws Exception;
    }

    /** The worker's input values; b(key) is the text under key. */
    public static final class Data {
        private final Map<String, Object> values = new HashMap<>();

        public Data put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public String b(String key) {
            Object value = values.get(key);
            return value instanceof String ? (String) value : null;
        }
    }

    private final Context applicationContext;
    private final UUID id;
    private final Data inputData;
    private final Executor backgroundExecutor;

    protected ListenableWorker(Context context, UUID id, Data inputData, Executor backgroundExecutor) {
        this.applicationContext = context.getApplicationContext();
        this.id = id;
        this.inputData = inputData;
        this.backgroundExecutor = backgroundExecutor;
    }

    public final Context getApplicationContext() {
        return applicationContext;
    }

    public final UUID getId() {
        return id;
    }

    public final Data getInputData() {
        return inputData;
    }

    public final Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    public abstract Future startWork();
}
