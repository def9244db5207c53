package ro;

/**
 * What a tracking call reports: the event name and the URL it goes to.
 */
public class TrackingData {
    public final String event;
    public final String url;

    public TrackingData(String event, String url) {
        this.event = event;
        this.url = url;
    }

    @Override
    public String toString() {
        return event + " " + url;
    }
}
