/*
 * Stand-in for Crashlytics' report JSON reader (shrunk name; Firebase is not served). Each reader
 * takes one JSON value as plain values: objects as maps, arrays as lists, numbers as Double or Long.
 */
package sd;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class b_2 {
    /** The report encoder. */
    public static final ya.e0_2 a = new ya.e0_2(null);

    private b_2() {
    }

    /** A frame, or any value without a reader of its own. */
    public static Object a(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), a(reader));
                }
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(a(reader));
                }
                reader.endArray();
                return list;
            }
            case NUMBER: {
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }

    public static Object b(JsonReader reader) throws IOException {
        return a(reader);
    }

    public static Object e(JsonReader reader) throws IOException {
        return a(reader);
    }

    public static Object g(JsonReader reader) throws IOException {
        return a(reader);
    }

    /** An array, each element read by the parser. */
    public static List d(JsonReader reader, sd.a parser) throws IOException {
        List<Object> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(parser.c(reader));
        }
        reader.endArray();
        return list;
    }
}
