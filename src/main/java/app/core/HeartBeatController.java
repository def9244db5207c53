/*
 * Schedules heartbeat work on an executor: it builds a header string on request and records a
 * heartbeat on flush, each through a HeartBeatCallable that locks this instance. Both entry points
 * skip the work when PrivacyHost.isAvailable reports false for the context.
 */
package app.core;

import android.content.Context;

import app.ConfigStorage;

import callback.AppConfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import privacy.PrivacyHost;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartBeatController implements HeaderProvider, Flushable {
    public final AppConfig storage;
    public final Set agents;
    public final Executor executor;
    public final AppConfig sdkStorage;
    public final Context context;

    public HeartBeatController(Context context, String str, Set set, AppConfig sdkStorage, Executor executor) {
        this.context = context;
        this.storage = new ConfigStorage(context, str);
        this.agents = set;
        this.executor = executor;
        this.sdkStorage = sdkStorage;
    }

    /**
     * Resolves to an empty string when the privacy check fails; otherwise the task's result is the
     * encoded string from mode 0.
     */
    public final Task getHeartBeatHeader() {
        if (!PrivacyHost.isAvailable(this.context)) {
            return Tasks.forResult("");
        }
        HeartBeatCallable callable = new HeartBeatCallable(this, 0);
        return Tasks.call(this.executor, callable);
    }

    /**
     * Records nothing when no agents are registered or the privacy check fails; otherwise it
     * queues a store on the executor and returns before that store runs.
     */
    public final void flush() {
        if (this.agents.size() <= 0) {
            Tasks.forResult(null);
        } else if (!PrivacyHost.isAvailable(this.context)) {
            Tasks.forResult(null);
        } else {
            HeartBeatCallable callable = new HeartBeatCallable(this, 1);
            Tasks.call(this.executor, callable);
        }
    }
}
