/*
 * Checks GSDDebug's logging paths: LogToast writes to the service locator's draggable log view
 * only after SetDebug(true), LogE reports an exception with a message to subscribers of the
 * GSDFBCrashlytics event, and the flags read from system properties come out false here. tearDown
 * switches debug off and clears the log view after each test, since both are static and would
 * otherwise reach later tests.
 */
package com.norbenor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.norbenor.event.GSDEvent;
import com.norbenor.util.debug.GSDDebug;
import com.norbenor.view.debug.GSDDraggableLogView;

import java.util.ArrayList;
import java.util.List;

import notification.EventListener2;
import notification.EventType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class GSDDebugTest {
    @After
    public void tearDown() {
        GSDDebug.SetDebug(false);
        locator.ServiceLocator.draggableLogView = null;
    }

    @Test
    public void toastMessagesReachTheLogViewOnlyInDebug() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GSDDraggableLogView view = new GSDDraggableLogView(activity);
        activity.setContentView(view);
        locator.ServiceLocator.draggableLogView = view;

        // Sent while debug is off, so it must not appear in the view.
        GSDDebug.LogToast("tag", "hidden", null);
        GSDDebug.SetDebug(true);
        // The parts are joined with no separator after "tag: " and the line ends in a newline:
        // "shown " + "5" + "true".
        GSDDebug.LogToast("tag", "shown ", GSDDebug.LogStr(5), GSDDebug.LogStr(true));
        // Runs anything the log call posted to the main looper before the view's text is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("tag: shown 5true\n", view.logTextView.getText().toString());
    }

    @Test
    public void errorsAreReportedAndFlagsFailSafely() {
        final List<Object> reported = new ArrayList<>();
        // The bus is shared by every test: the crash reporter subscribed before is put back afterwards.
        Object earlier = services.ServiceLocator.getEventManager().subscribers.remove(EventType.GSDFBCrashlytics);
        try {
            // The recorder keeps each event's first object, which is the reported exception.
            services.ServiceLocator.getEventBus().subscribe(EventType.GSDFBCrashlytics, new EventListener2() {
                @Override
                public void onEvent(GSDEvent event) {
                    reported.add(event.getObject(0));
                }
            });
            Exception error = new IllegalStateException("boom");
            GSDDebug.LogE("tag", error);
            // An exception without a message is not reported, so only the first call is counted.
            GSDDebug.LogE("tag", new IllegalStateException());
            assertEquals(1, reported.size());
            // The very instance passed to LogE is reported, not a copy.
            assertTrue(reported.get(0) == error);
        } finally {
            services.ServiceLocator.getEventManager().subscribers.remove(EventType.GSDFBCrashlytics);
            if (earlier != null) {
                services.ServiceLocator.getEventManager().subscribers.put(EventType.GSDFBCrashlytics, earlier);
            }
        }

        // no getprop on the test machine: the flags read as off
        assertFalse(GSDDebug.IsLogcat());
        assertFalse(GSDDebug.IsDebug2(""));
    }
}
