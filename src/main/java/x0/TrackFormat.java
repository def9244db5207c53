package x0;

/**
 * A format waiting to be reported, with its selection reason and the session key it belongs to.
 */
public final class TrackFormat {
    public final Object format;
    public final int reason;
    public final String sessionKey;
    public final int flags;

    public TrackFormat(Object format, int reason, String sessionKey, int flags) {
        this.format = format;
        this.reason = reason;
        this.sessionKey = sessionKey;
        this.flags = flags;
    }
}
