package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.concurrent.Executor;

/**
 * Keeps the config-update connection: DispatchTask kind 14 opens it when canConnect() allows and
 * the backoff window has ended, else it asks for a retry.
 */
public class ConsentManager {
    /** When the next connection may be tried. */
    public static class BackoffInfo {
        public Date backoffEndTime = new Date(0L);
        public int failures;
    }

    /** Stores the backoff state between attempts. */
    public static class MetadataStore {
        private BackoffInfo backoffInfo = new BackoffInfo();

        public synchronized BackoffInfo getBackoffInfo() {
            return backoffInfo;
        }

        public synchronized void setBackoffInfo(BackoffInfo info) {
            backoffInfo = info;
        }
    }

    /** Source of the current time. */
    public interface Clock {
        long currentTimeMillis();
    }

    public final MetadataStore metadataStore = new MetadataStore();
    public Clock clock = System::currentTimeMillis;
    public final Object installations;
    public final Executor executor;
    public boolean listening;
    public boolean connected;
    public int retriesRequested;
    public String token;
    public String installationId;

    public ConsentManager(Object installations, Executor executor) {
        this.installations = installations;
        this.executor = executor;
    }

    /** True while someone listens for updates and no connection is open. */
    public synchronized boolean canConnect() {
        return listening && !connected;
    }

    public synchronized void retryLater() {
        retriesRequested++;
    }

    /** Opens the connection with the installation's token and id. */
    public synchronized Task<Object> openConnection(String token, String installationId) {
        this.token = token;
        this.installationId = installationId;
        connected = true;
        return Tasks.forResult(installationId);
    }

    /** Marks the connection closed; a failed one counts towards the backoff and asks for a retry. */
    public synchronized void onConnectionClosed(boolean succeeded) {
        connected = false;
        if (!succeeded) {
            BackoffInfo info = new BackoffInfo();
            info.failures = metadataStore.getBackoffInfo().failures + 1;
            info.backoffEndTime = new Date(clock.currentTimeMillis() + 60000L * info.failures);
            metadataStore.setBackoffInfo(info);
            retryLater();
        }
    }
}
