package attribution;

import java.util.Map;

import org.json.JSONObject;

/**
 * The install attribution that the attribution SDK reports; its text is the JSON of the fields.
 */
public final class AttributionData {
    public final Map<String, Object> info;

    public AttributionData(Map<String, Object> info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return new JSONObject(info).toString();
    }
}
