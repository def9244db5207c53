// Stand-in for the BidMachine SDK's session manager (the SDK is not served): one session id, and
// whether the app is in the foreground.
package io.bidmachine;

import java.util.UUID;

public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();
    private volatile String sessionId = UUID.randomUUID().toString();

    public static SessionManager get() {
        return INSTANCE;
    }

    public String getSessionId() {
        return sessionId;
    }

    public volatile boolean paused;

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public volatile android.content.Context context;

    public static void attach(SessionManager manager, android.content.Context context) {
        manager.context = context;
    }
}
