package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import content.OutgoingBody;

import dispatch.HandlerDispatcher;

import http.HeaderSet;
import http.HeaderSetBuilder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import sync.Lock;
import sync.LockWaiter;

/** The callback kinds of app.db.EventHandler act on the values they were built with. */
@RunWith(RobolectricTestRunner.class)
public class EventHandlerKindsTest {
    @Test
    public void callbackKindsActOnTheirValues() {
        // 17: the optional first callback runs before the second, with the same argument.
        List<Object> seen = new ArrayList<>();
        Function1<Object, Object> first = value -> seen.add("first " + value);
        Function1<Object, Object> second = value -> seen.add("second " + value);
        new EventHandler(17, first, second).invoke("x");
        new EventHandler(17, null, second).invoke("y");
        assertEquals(List.of("first x", "second x", "second y"), seen);

        // 19: the request's headers go in before the body's.
        HeaderSetBuilder requestHeaders = new HeaderSetBuilder();
        requestHeaders.append("Accept", "a");
        HeaderSetBuilder bodyHeaders = new HeaderSetBuilder();
        bodyHeaders.append("Accept", "b");
        OutgoingBody body = new OutgoingBody() {
            @Override
            public HeaderSet getHeaders() {
                return bodyHeaders;
            }
        };
        HeaderSetBuilder built = new HeaderSetBuilder();
        new EventHandler(19, requestHeaders, body).invoke(built);
        assertEquals(List.of("a", "b"), built.getAll("Accept"));

        // 20: a cancelled dispatch takes its runnable off the handler.
        boolean[] ran = {false};
        Runnable task = () -> ran[0] = true;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(task);
        new EventHandler(20, new HandlerDispatcher(handler), task).invoke(null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ran[0]);

        // Any other kind releases the lock held by the waiter's owner.
        Mutex mutex = MutexKt.Mutex(false);
        Object owner = new Object();
        assertTrue(mutex.tryLock(owner));
        new EventHandler(21, new Lock(mutex), new LockWaiter(owner)).invoke(null);
        assertFalse(mutex.isLocked());
    }
}
