package network;

/** Status code and body of an HTTP response. */
public final class HttpResponse {
    public int code;
    public String body;
}
