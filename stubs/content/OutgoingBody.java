package content;

import http.HeaderSet;

/** Stand-in for Ktor's OutgoingContent: a request body with its own headers. */
public class OutgoingBody {
    private final HeaderSet headers = new HeaderSet();

    public HeaderSet getHeaders() {
        return headers;
    }
}
