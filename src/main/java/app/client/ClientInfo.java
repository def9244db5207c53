package app.client;

/** The client an event provider is asked for (its app id and channel). */
public final class ClientInfo {
    public final String appId;
    public final String channel;

    public ClientInfo(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }
}
