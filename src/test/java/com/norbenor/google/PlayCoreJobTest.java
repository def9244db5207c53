package com.norbenor.google;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.norbenor.jni.GSDJniService;
import com.ralletec.GSDAppActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import notification.EventType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Play Core job as the game runs it: the Play Core adapter is started 3 s after launch (message 6100); Unity's
 * review request then asks the review service, which this machine lacks, so the store page opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayCoreJobTest {
    @Test
    public void reviewRequestFallsBackToTheStorePage() {
        Map<Object, Object> bus = services.ServiceLocator.getEventManager().subscribers;
        Map<Object, Object> before = new HashMap<>(bus);
        bus.remove(EventType.GooglePlayCore);
        try {
            GSDAppActivity activity = Robolectric.buildActivity(GSDAppActivity.class).setup().get();
            GSDJniService.customMethod("ProcedureInitSDK", "");
            shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);

            GSDJniService.customMethod("528745fc1a633336d9d27b6a11759a5e", "");
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            Intent store = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                    store.getDataString());
        } finally {
            bus.clear();
            bus.putAll(before);
        }
    }
}
