package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.util.Base64;

import app.AppInfo;

import com.google.android.gms.tasks.Task;

import component.Component;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import reference.ReferenceUpdater;

import useragent.UsageTracker;
import useragent.UserAgentInfo;

@RunWith(RobolectricTestRunner.class)
public class HeartBeatRegistrarTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static JSONObject decode(Task header) throws Exception {
        byte[] zipped = Base64.decode((String) header.getResult(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(zipped))) {
            in.transferTo(out);
        }
        return new JSONObject(out.toString("UTF-8"));
    }

    @Test
    public void registrarBuildsTheControllerFromTheContainer() throws Exception {
        ReferenceUpdater container = new ReferenceUpdater((event, values) -> Unit.INSTANCE);
        UsageTracker tracker = new UsageTracker();
        tracker.entries.add("lib/3");
        Executor direct = Runnable::run;
        container.components.put(Context.class, app);
        container.components.put(AppInfo.class, new AppInfo("reg1"));
        container.components.put(Component.of(SdkHelper.class), Collections.singleton("sdk"));
        container.components.put(UserAgentInfo.class, new UserAgentInfo("ua/2", tracker));
        container.components.put(Component.of(Executor.class), direct);
        HeartBeatController controller = (HeartBeatController) new HeartBeatRegistrar(Component.of(Executor.class), 0).create(container);
        controller.flush();
        JSONObject beat = decode(controller.getHeartBeatHeader()).getJSONArray("heartbeats").getJSONObject(0);
        assertEquals("ua/2 lib/3", beat.getString("agent"));
    }
}
