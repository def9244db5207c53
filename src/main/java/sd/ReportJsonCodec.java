/*
 * Turns a report's string fields into one flat JSON object, and reads such an object back into a
 * new report. encode walks the field map. parse reads each name and value pair in order until the
 * object ends.
 */
package sd;

import android.util.JsonReader;

import app.device2.ReportPayload;

import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

/**
 * Writes a report as one JSON object of its fields, and reads one back.
 */
public final class ReportJsonCodec {
    public static final ReportJsonCodec ENCODER = new ReportJsonCodec();

    public String encode(ReportPayload report) {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, String> field : report.fields.entrySet()) {
                json.put(field.getKey(), field.getValue());
            }
        } catch (org.json.JSONException e) {
            // The checked JSONException is wrapped so that encode declares no checked exception to
            // its callers.
            throw new IllegalArgumentException(e);
        }
        return json.toString();
    }

    public static ReportPayload parse(JsonReader reader) throws IOException {
        ReportPayload report = new ReportPayload();
        reader.beginObject();
        while (reader.hasNext()) {
            // nextString fails on a nested object or array value. A repeated name keeps its last
            // value, because put replaces it in the map.
            report.fields.put(reader.nextName(), reader.nextString());
        }
        reader.endObject();
        return report;
    }
}
