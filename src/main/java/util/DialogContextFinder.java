/*
 * Static helpers whose only shared state is one main-thread Handler. post queues runnables on the
 * main looper, and flush and close ignore null and swallow any exception. toMap walks a JSONObject
 * recursively through toValue into HashMaps and ArrayLists, and getConnectivityManager casts the
 * system service.
 */
package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.io.Flushable;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main-thread posting, quiet stream closing, JSON to map conversion and system service look-ups.
 */
public final class DialogContextFinder {
    /**
     * Bound to the main looper when the class loads, so posted runnables run on the main thread
     * whatever thread calls post.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private DialogContextFinder() {
    }

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    public static void flush(Flushable flushable) {
        if (flushable == null) {
            return;
        }
        try {
            flushable.flush();
        } catch (Exception ignored) {
        }
    }

    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    /** Copies a JSON object into a map; nested objects become maps and arrays become lists. */
    public static HashMap toMap(JSONObject json) throws JSONException {
        HashMap<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Nested values go through toValue, which calls back into toMap, so only the stack
            // limits nesting depth.
            map.put(key, toValue(json.get(key)));
        }
        return map;
    }

    private static Object toValue(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            java.util.ArrayList<Object> list = new java.util.ArrayList<>();
            // Each element is converted the same way, so an array of objects becomes a list of
            // maps.
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        // JSONObject.NULL becomes a Java null, and strings, numbers and booleans pass through
        // unchanged. For example, {"a":[1,{"b":null}]} gives {a=[1,{b=null}]}.
        return value == JSONObject.NULL ? null : value;
    }

    public static ConnectivityManager getConnectivityManager(Context context) {
        // getSystemService may return null, and the cast passes that null through to the caller.
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
