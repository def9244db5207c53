/*
 * Sends a GET on a shared cached thread pool, with the headers added to the map before the task
 * runs. It reads the body to its end and discards it, then disconnects. Any IOException is
 * swallowed, so the caller never learns the outcome.
 */
package workmanager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A fire-and-forget GET (tracking pixel), sent on a background thread with its headers. */
public final class HttpRequest {
    /**
     * A cached pool reuses idle threads and starts new ones when all are busy, so sends run side
     * by side instead of queueing.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public final String url;
    public final Map<String, String> headers = new LinkedHashMap<>();

    public HttpRequest(String url) {
        this.url = url;
    }

    public void send() {
        executor.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                // Both limits are 10000 ms, so one stalled phase holds a pool thread for about 10
                // s.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                // The map is read when the task runs, not when send is called, so entries changed
                // in between are the ones sent.
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                // For error statuses of 400 and above, getInputStream throws an IOException, which
                // the catch below drops.
                try (InputStream in = connection.getInputStream()) {
                    while (in.read() != -1) {
                        // drained
                    }
                }
            } catch (IOException ignored) {
                // A tracking request that fails is dropped.
            } finally {
                // connection stays null when the URL is malformed (MalformedURLException is an
                // IOException) or openConnection fails.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }
}
