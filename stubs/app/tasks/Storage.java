package app.tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Crashlytics' metadata store (not served here). */
public class Storage {
    public final Map<String, Object> written = new HashMap<>();

    public void writeUserId(String sessionId, String userId) {
        written.put("userId", userId);
    }

    public void writeKeys(String sessionId, Map<?, ?> keys, boolean internal) {
        written.put("keys", new HashMap<>(keys));
    }

    public void writeRollouts(String sessionId, List<?> rollouts) {
        written.put("rollouts", new ArrayList<>(rollouts));
    }
}
