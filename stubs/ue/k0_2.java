package ue;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Firebase Sessions event encoder (shrunk name): q gives an event as JSON text. */
public final class k0_2 {
    public static final k0_2 b = new k0_2();

    public String q(j0_2 event) {
        try {
            return new JSONObject().put("event_type", event.a).put("session_id", event.b).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
