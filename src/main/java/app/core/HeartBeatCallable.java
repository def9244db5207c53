/*
 * Runs one of two heartbeat jobs against a HeartBeatController, chosen by mode. Mode 0 drains
 * every stored heartbeat, turns them into a versioned JSON document, gzips it, Base64-encodes the
 * result and returns that text. Any other mode records one heartbeat for the current time under
 * the SDK user agent string and returns null. Both paths hold the controller's monitor while they
 * touch its storage, so a drain and a store never interleave. HeartBeatController creates these
 * jobs and submits them to its executor.
 */
package app.core;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import useragent.UserAgentInfo;
import useragent.UsageTracker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartBeatCallable implements Callable {
    /**
     * 0 selects the drain-and-encode path; any other value records a heartbeat.
     */
    public final int mode;
    public final HeartBeatController controller;

    public HeartBeatCallable(HeartBeatController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.mode) {
            case 0:
                HeartBeatController controller = this.controller;
                synchronized (controller) {
                    HeartBeatStorage heartBeatStore = (HeartBeatStorage) controller.storage.get();
                    ArrayList heartBeats = heartBeatStore.readHeartBeats();
                    // Clearing right after reading, inside the same lock, means each heartbeat
                    // goes into one header only, and none stored in between is lost.
                    heartBeatStore.clearHeartBeats();
                    JSONArray jSONArray = new JSONArray();
                    for (int i = 0; i < heartBeats.size(); i++) {
                        HeartBeatResult result = (HeartBeatResult) heartBeats.get(i);
                        JSONObject jSONObject = new JSONObject();
                        // Each entry becomes an object with the agent string and a JSON array of
                        // its dates, kept in list order.
                        jSONObject.put("agent", result.userAgent);
                        jSONObject.put("dates", new JSONArray(result.usedDates));
                        jSONArray.put(jSONObject);
                    }
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("heartbeats", jSONArray);
                    // For one agent "ua" used on "d1", the text before compression holds
                    // heartbeats [{agent "ua", dates ["d1"]}] and version "2".
                    jSONObject2.put("version", "2");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // 11 = URL_SAFE | NO_WRAP | NO_PADDING
                    try (OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11)) {
                        // Gzip sits on top of the Base64 stream, so the bytes are compressed first
                        // and the compressed bytes are then encoded.
                        try (OutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream)) {
                            gZIPOutputStream.write(jSONObject2.toString().getBytes("UTF-8"));
                        }
                    }
                    // Read only after both streams are closed, so the gzip trailer and the last
                    // Base64 characters are already in the buffer.
                    return byteArrayOutputStream.toString("UTF-8");
                }
            default:
                HeartBeatController controller2 = this.controller;
                synchronized (controller2) {
                    HeartBeatStorage heartBeatStore2 = (HeartBeatStorage) controller2.storage.get();
                    // The timestamp is taken once, inside the lock, and stored with the agent
                    // string.
                    long currentTimeMillis = System.currentTimeMillis();
                    UserAgentInfo userAgentInfo = (UserAgentInfo) controller2.sdkStorage.get();
                    UsageTracker usageTracker = userAgentInfo.tracker;
                    String str2;
                    Set unmodifiableSet;
                    // The tracker's entry set doubles as its lock while the view is taken.
                    synchronized (usageTracker.entries) {
                        unmodifiableSet = Collections.unmodifiableSet(usageTracker.entries);
                    }
                    // With no tracker entries the agent is the base string alone; otherwise it is
                    // the base, a space, then UserAgentInfo.format of the entries, so base "app/1"
                    // with format returning "x/2" gives "app/1 x/2".
                    if (unmodifiableSet.isEmpty()) {
                        str2 = userAgentInfo.userAgent;
                    } else {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(userAgentInfo.userAgent);
                        stringBuilder.append(' ');
                        synchronized (usageTracker.entries) {
                            unmodifiableSet = Collections.unmodifiableSet(usageTracker.entries);
                        }
                        stringBuilder.append(UserAgentInfo.format(unmodifiableSet));
                        str2 = stringBuilder.toString();
                    }
                    heartBeatStore2.storeHeartBeat(currentTimeMillis, str2);
                }
                // The record path has no result, but the Callable contract still needs a return
                // value.
                return null;
        }
    }
}
