/*
 * Runs the numbered task ids of DispatchTask2 and l0_2 under Robolectric by building each task
 * directly and calling run(). Work that a task posts only runs when the test idles the main
 * looper, so each assertion before and after idle() pins down what ran inline and what was posted.
 * The link test also crosses threads: the activity start happens away from the test thread and is
 * polled for, while the result callback arrives through the main looper. A dynamic proxy and
 * anonymous loader and shower subclasses record, in order, what the load and show guards report.
 */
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

/** DispatchTask2's link open (17, posted by SwitchTask for an encoded link), queue step (16), load/show guards (4/5). */
@RunWith(RobolectricTestRunner.class)
public class DispatchTask2LinkTest {
    /**
     * Robolectric's application serves as the launching context, and its shadow records every
     * activity started through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void anEncodedLinkIsOpenedOffTheMainThreadAndTheResultComesBackOnIt() throws Exception {
        List<Boolean> results = new ArrayList<>();
        LinkCallback callback = results::add;
        new SwitchTask(null, app, Uri.parse("ZXhhbXBsZQ"), callback, 99).run();

        Intent started = null;
        // The start happens on another thread, so the test polls: up to 2000 tries 5 ms apart,
        // about ten seconds, after which started stays null and getAction throws.
        for (int i = 0; i < 2000 && started == null; i++) {
            started = shadowOf(app).getNextStartedActivity();
            if (started == null) {
                Thread.sleep(5);
            }
        }
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://ZXhhbXBsZQ", started.getDataString());
        // The success flag is posted to the main looper, so the looper is idled repeatedly, up to
        // 500 times 2 ms apart, until results gets its entry.
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(2);
        }
        // Exactly one true means the callback ran once and reported success.
        assertEquals(List.of(true), results);
    }

    @Test
    public void theQueueStepClearsThePendingItemsThenPostsTheNextAction() {
        PendingQueue queue = new PendingQueue();
        queue.items.add("a");
        List<Integer> seenSize = new ArrayList<>();
        // Id 16 gets a main-looper handler and a runnable that records the queue size at the
        // moment it runs.
        new DispatchTask2(queue, new Handler(Looper.getMainLooper()),
                (Runnable) () -> seenSize.add(queue.items.size()), 16).run();
        // run() has already cleared the queue but only posted the runnable, so nothing has been
        // recorded yet.
        assertTrue(queue.items.isEmpty());
        assertTrue(seenSize.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The posted runnable sees size 0, which shows the clear happened before the next action
        // ran.
        assertEquals(List.of(0), seenSize);
    }

    @Test
    public void aThrowingLoadOrShowReachesTheListenerAsItsFailure() {
        List<String> heard = new ArrayList<>();
        // The loader records its state field at load time and then throws, so the task must catch
        // the exception itself.
        internalad.InternalAdLoader loader = new internalad.InternalAdLoader() {
            @Override
            public void load(android.content.Context context, internalad.InternalAdLoadListener listener) {
                heard.add("loading in state " + state);
                throw new IllegalStateException("no fill");
            }
        };
        // The load callback joins the reported message with its cause's message, which shows the
        // thrown exception is kept as the cause.
        internalad.InternalAdLoadCallback loadCallback =
                (failed, error) -> heard.add(error.getMessage() + ": " + error.getCause().getMessage());
        new DispatchTask2(loader, app, loadCallback, 4).run();

        internalad.InternalAdShower shower = new internalad.InternalAdShower() {
            @Override
            public void show(android.app.Activity activity, internalad.InternalAdShowListener listener) {
                heard.add("showing in state " + state);
                throw new IllegalStateException("gone");
            }
        };
        // A dynamic proxy implements AdProcessCallback and logs each called method's name with the
        // message of the AdError in its first argument.
        AdProcessCallback process = (AdProcessCallback) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{AdProcessCallback.class}, (proxy, method, args) -> {
                    heard.add(method.getName() + " " + ((errors.AdError) args[0]).getMessage());
                    return null;
                });
        // Id 5 gets a fresh Activity and a show callback built on an AdController over the proxy.
        new DispatchTask2(shower, new android.app.Activity(),
                new internalad.InternalAdShowCallback(new adcore.AdController(process)), 5).run();
        // Load logs state 2 before its failure, and show logs state 4 before processShowFail; the
        // show message carries no cause text.
        assertEquals(List.of("loading in state 2", "Exception loading InternalAd object: no fill",
                "showing in state 4", "processShowFail Exception showing InternalAd object"), heard);
    }

    // 13, posted as l0_2 by the player view on a surface size change: the attached surface joins
    // a sync group kept on the helper, then the view is invalidated.
    @Test
    public void theSurfaceSyncStepKeepsItsGroupThenInvalidates() {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        android.view.SurfaceView surface = new android.view.SurfaceView(activity);
        activity.setContentView(surface);
        // Idling lets the activity setup and setContentView finish, so the surface is attached
        // before the sync step runs.
        shadowOf(Looper.getMainLooper()).idle();
        app.dialog.SurfaceSyncHelper helper = new app.dialog.SurfaceSyncHelper();
        List<String> ran = new ArrayList<>();
        // Id 13 with the helper, the attached surface and a runnable that marks the invalidate
        // step.
        new l0_2(helper, surface, (Runnable) () -> ran.add("invalidated"), 13).run();
        assertTrue(helper.syncGroup != null);
        assertEquals(List.of("invalidated"), ran);
    }
}
