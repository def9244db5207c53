package installations;

import com.google.android.gms.tasks.Task;

/** The installation that a config connection is opened for: its auth token and its id. */
public interface ConsentClient {
    Task<String> fetchToken(boolean forceRefresh);

    Task<String> fetchId();
}
