package requests;

import java.util.HashMap;
import java.util.Map;

import app.requests.RequestMethod;

/** An HTTP request to make: method, URL, body, retries, headers and query parameters. */
public final class RequestSpec {
    public final RequestMethod method;
    public final String url;
    public String body;
    public int retryCount;
    public final Map<String, String> headers = new HashMap<>();
    public final Map<String, String> params = new HashMap<>();

    public RequestSpec(RequestMethod method, String url) {
        this.method = method;
        this.url = url;
    }
}
