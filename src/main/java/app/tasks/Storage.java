package app.tasks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Keeps the values written for each key (a session id); update replaces a key's list. With a dir, it is the
 * crash-report metadata of each session, one JSON file per session and kind in dir; a write that fails leaves
 * the old file.
 */
public final class Storage {
    public final Map<String, Object> values = new HashMap<>();
    public final File dir;

    public Storage() {
        this(null);
    }

    public Storage(File dir) {
        this.dir = dir;
    }

    public final void update(String key, List list) {
        values.put(key, new ArrayList(list));
    }

    /** Writes the session's user id. */
    public void writeUserId(String sessionId, String userId) {
        JSONObject json = new JSONObject();
        try {
            json.put("userId", userId == null ? JSONObject.NULL : userId);
        } catch (org.json.JSONException e) {
            return;
        }
        write(new File(dir, sessionId + ".user"), json);
    }

    /** Writes the session's custom keys, or its internal keys when internal is true. */
    public void writeKeys(String sessionId, Map<?, ?> keys, boolean internal) {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<?, ?> entry : keys.entrySet()) {
                json.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        } catch (org.json.JSONException e) {
            return;
        }
        write(new File(dir, sessionId + (internal ? ".internal-keys" : ".keys")), json);
    }

    /** Writes the session's rollout assignments. */
    public void writeRollouts(String sessionId, List<?> rollouts) {
        JSONObject json = new JSONObject();
        try {
            json.put("rollouts", new org.json.JSONArray(rollouts));
        } catch (org.json.JSONException e) {
            return;
        }
        write(new File(dir, sessionId + ".rollouts"), json);
    }

    private static void write(File file, JSONObject json) {
        file.getParentFile().mkdirs();
        File tmp = new File(file.getPath() + ".tmp");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(tmp), StandardCharsets.UTF_8)) {
            writer.write(json.toString());
        } catch (IOException e) {
            // Kept as it was.
            tmp.delete();
            return;
        }
        if (!tmp.renameTo(file)) {
            tmp.delete();
        }
    }

}
