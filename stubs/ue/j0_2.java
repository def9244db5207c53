package ue;

/** Stand-in for a Firebase Sessions event (shrunk name): its type and session id. */
public class j0_2 {
    public final String a;
    public final String b;

    public j0_2(String eventType, String sessionId) {
        this.a = eventType;
        this.b = sessionId;
    }
}
