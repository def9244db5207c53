/*
 * Turns a JsonValue into a JSONObject tagged with its kind, converting lists to a JSONArray and
 * maps to a JSONObject. The parsing context is not read.
 */
package div.serialization.generated;

import com.yandex.div.serialization.ParsingContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * Writes a JsonValue as {"type": "leaf"|"list"|"map", "value": ...}.
 */
public final class JsonValueSerializer {

    public JSONObject writeJsonValue(ParsingContext context, JsonValue value) {
        JSONObject json = new JSONObject();
        try {
            if (value instanceof LeafValue) {
                json.put("type", "leaf");
                // The leaf is put as it is. Under org.json a null value removes the key instead of
                // storing it.
                json.put("value", ((LeafValue) value).value);
            } else if (value instanceof ListValue) {
                json.put("type", "list");
                json.put("value", new JSONArray((List) ((ListValue) value).value));
            } else {
                json.put("type", "map");
                json.put("value", new JSONObject((Map) ((MapValue) value).value));
            }
        } catch (JSONException e) {
            // JSONException is checked, and wrapping it keeps this method free of a throws clause.
            throw new IllegalStateException(e);
        }
        return json;
    }
}
