package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.task3.SwitchTask;
import cleanup.PendingQueue;
import java.util.ArrayList;
import java.util.List;
import links.LinkCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B9: DispatchTask2's link open (17, posted by SwitchTask's link branch for an encoded link) and queue step (16). */
@RunWith(RobolectricTestRunner.class)
public class DispatchTask2LinkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void anEncodedLinkIsOpenedOffTheMainThreadAndTheResultComesBackOnIt() throws Exception {
        List<Boolean> results = new ArrayList<>();
        LinkCallback callback = results::add;
        new SwitchTask(null, app, Uri.parse("ZXhhbXBsZQ"), callback, 99).run();

        Intent started = null;
        for (int i = 0; i < 500 && started == null; i++) {
            started = shadowOf(app).getNextStartedActivity();
            if (started == null) {
                Thread.sleep(5);
            }
        }
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://ZXhhbXBsZQ", started.getDataString());
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(2);
        }
        assertEquals(List.of(true), results);
    }

    @Test
    public void theQueueStepClearsThePendingItemsThenPostsTheNextAction() {
        PendingQueue queue = new PendingQueue();
        queue.items.add("a");
        List<Integer> seenSize = new ArrayList<>();
        new DispatchTask2(queue, new Handler(Looper.getMainLooper()),
                (Runnable) () -> seenSize.add(queue.items.size()), 16).run();
        assertTrue(queue.items.isEmpty());
        assertTrue(seenSize.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(0), seenSize);
    }
}
