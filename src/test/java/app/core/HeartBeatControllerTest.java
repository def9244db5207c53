/*
 * Checks that HeartBeatController records a heartbeat on flush and hands it back once through
 * getHeartBeatHeader. The header is a task whose string result is URL-safe Base64 of gzipped JSON.
 * Each controller gets a user-agent supplier whose agent text joins "ua/1" with the tracked
 * "lib/2". It also gets an executor that runs work on the calling thread, so the header is ready
 * without waiting. With an empty agent set, flush stores nothing.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.Base64;

import com.google.android.gms.tasks.Task;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.zip.GZIPInputStream;

import useragent.UsageTracker;
import useragent.UserAgentInfo;

@RunWith(RobolectricTestRunner.class)
public class HeartBeatControllerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private HeartBeatController controller(String key, java.util.Set agents) {
        UsageTracker tracker = new UsageTracker();
        tracker.entries.add("lib/2");
        UserAgentInfo info = new UserAgentInfo("ua/1", tracker);
        // Runnable::run makes the controller's background work run inline, before each call
        // returns.
        return new HeartBeatController(app, key, agents, () -> info, Runnable::run);
    }

    private static JSONObject decode(Task header) throws Exception {
        // Undoes the header encoding step by step: URL-safe Base64 without padding or wrapping,
        // then gzip, then UTF-8 JSON.
        byte[] zipped = Base64.decode((String) header.getResult(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(zipped))) {
            in.transferTo(out);
        }
        return new JSONObject(out.toString("UTF-8"));
    }

    @Test
    public void flushedHeartBeatComesBackInTheHeaderOnce() throws Exception {
        HeartBeatController controller = controller("k1", Collections.singleton("sdk"));
        controller.flush();
        // Flushing twice on the same day still leaves a single date in the beat.
        controller.flush();
        // The expected date is today in UTC, written as yyyy-MM-dd.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        JSONObject json = decode(controller.getHeartBeatHeader());
        assertEquals("2", json.getString("version"));
        JSONObject beat = json.getJSONArray("heartbeats").getJSONObject(0);
        assertEquals("ua/1 lib/2", beat.getString("agent"));
        assertEquals("[\"" + day.format(new Date()) + "\"]", beat.getJSONArray("dates").toString());
        // Reading the header takes the stored beats, so a second read finds none.
        assertEquals(0, decode(controller.getHeartBeatHeader()).getJSONArray("heartbeats").length());
    }

    @Test
    public void nothingIsStoredWithoutAgents() throws Exception {
        HeartBeatController controller = controller("k2", Collections.emptySet());
        controller.flush();
        assertEquals(0, decode(controller.getHeartBeatHeader()).getJSONArray("heartbeats").length());
    }
}
