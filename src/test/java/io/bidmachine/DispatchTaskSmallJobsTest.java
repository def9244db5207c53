/*
 * Covers DispatchTask id 28, id 27 and the branch taken by any other id, plus the MenuTransition
 * gate that id 28 opens. Id 28 is checked from a second thread blocked in await(), which must
 * return once the task runs. Ids 27 and the fallback use constructors that take an id first; the
 * fallback changes the holder's value inline and posts the observer call to the main looper.
 * Static state in SettingsStore and StateUpdate is reset in finally blocks so it does not carry
 * into other tests.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.core2.MenuTransition;
import java.util.ArrayList;
import java.util.List;
import notify.Notifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import state.StateHolder;
import state.StateUpdate;
import store.SettingsStore;

/** DispatchTask 27, 28 and default, and MenuTransition's open/await gate, which task 28 opens. */
@RunWith(RobolectricTestRunner.class)
public class DispatchTaskSmallJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void task28CachesTheAudioManagerAndOpensTheGateAWaiterIsHeldAt() throws Exception {
        // The gate starts closed, so the waiter thread blocks in await() until something opens it.
        MenuTransition gate = new MenuTransition(null, 0);
        Thread waiter = new Thread(() -> {
            try {
                gate.await();
            } catch (InterruptedException ignored) {
            }
        });
        waiter.start();
        try {
            new DispatchTask(context, gate).run();
            // A bounded join means a gate that never opens fails the isAlive check instead of
            // hanging the run.
            waiter.join(5000);
            assertFalse(waiter.isAlive());
            assertNotNull(SettingsStore.audioManager);
        } finally {
            // audioManager is a static field, so it is cleared even when an assertion above fails.
            SettingsStore.audioManager = null;
        }
        assertTrue(gate.isOpen());
        // The gate opens once; closed, it opens again.
        assertFalse(gate.open());
        gate.close();
        assertTrue(gate.open());
    }

    @Test
    public void task27HandsOnOnlyANonEmptyValue() {
        Notifier notifier = new Notifier();
        List<Object> heard = new ArrayList<>();
        notifier.register((value, callback) -> heard.add(value));
        // Both the empty string and null are dropped; only "x" reaches the registered listener.
        new DispatchTask(27, notifier, "").run();
        new DispatchTask(27, notifier, null).run();
        assertTrue(heard.isEmpty());
        new DispatchTask(27, notifier, "x").run();
        assertEquals(List.of("x"), heard);
    }

    @Test
    public void anyOtherIdMapsTheHeldValueAndPostsTheUpdate() {
        // The holder starts at 2, so the mapper below turns it into 2 * 10 = 20.
        StateHolder holder = new StateHolder(2, new Handler(Looper.getMainLooper()));
        List<Object> seen = new ArrayList<>();
        StateUpdate.StateObserver observer = (h, v) -> seen.add(h.value + "/" + v);
        StateUpdate.observers.add(observer);
        try {
            // The value changes during run(), but observers are only told once the posted update
            // runs on the looper.
            new DispatchTask(99, holder, (functional.ValueMapper) v -> (Integer) v * 10).run();
            assertEquals(20, holder.value);
            assertTrue(seen.isEmpty());
            shadowOf(Looper.getMainLooper()).idle();
            // The observer sees the holder's value and the passed value both as 20.
            assertEquals(List.of("20/20"), seen);
        } finally {
            // The observers list is static, so the observer is removed even when an assertion
            // fails.
            StateUpdate.observers.remove(observer);
        }
    }
}
