package t4;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.util.Map;

import qe.e_2;
import qe.h_2;

/**
 * Stand-in for the Firebase Remote Config fetch step: records the headers and takes the server's
 * values as the fetched container.
 */
public final class r_2 implements Continuation<e_2, Task<e_2>> {
    public final h_2 fetcher;
    public final long minimumFetchInterval;
    public final Map<String, String> headers;

    public r_2(h_2 fetcher, long minimumFetchInterval, Map<String, String> headers) {
        this.fetcher = fetcher;
        this.minimumFetchInterval = minimumFetchInterval;
        this.headers = headers;
    }

    @Override
    public Task<e_2> then(Task<e_2> previous) {
        fetcher.fetchHeaders.add(headers);
        e_2 fetched;
        synchronized (h_2.serverValues) {
            fetched = new e_2(new JSONObject(h_2.serverValues));
        }
        fetcher.f.d(fetched);
        return Tasks.forResult(fetched);
    }
}
