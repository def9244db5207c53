package ai.cyrelio.analytics.network;

/** A request of the analytics client: its URL and method (0 GET, 1 POST). */
public abstract class a {
    public final String url;
    public final int method;

    public a(String url, int method) {
        this.url = url;
        this.method = method;
    }
}
