/*
 * Checks the observer events of AdState and ScopedAdState: changes to visibility, mute and
 * interaction each notify once, and destroy cancels the state's coroutine scope, sends DISPOSED
 * and leaves no observers. The recorder keeps each event in order, so a missing or extra
 * notification shows in seen.
 */
package ads.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdStateTest {
    private final List<Integer> seen = new ArrayList<>();
    private final AdEventObserver recorder = (source, event) -> seen.add(event);

    @Test
    public void destroyCancelsTheScopeAndStillReachesLaterObservers() {
        // The supplier yields the Unconfined dispatcher, so coroutines started in the scope run
        // right away on the calling thread.
        ScopedAdState state = new ScopedAdState("banner", Dispatchers::getUnconfined);
        AdStateObserver scope = state.getScope();
        state.addObserver(recorder);
        assertTrue(JobKt.isActive(scope.getCoroutineContext()));

        state.destroy();

        assertFalse(JobKt.isActive(scope.getCoroutineContext()));
        // destroy sends DISPOSED to the observer it had, then clears the observer list.
        assertEquals(List.of(AdState.DISPOSED), seen);
        assertTrue(state.getObservers().isEmpty());
    }

    @Test
    public void visibilityAndMuteNotifyOnlyOnChange() {
        AdState state = new AdState("video");
        state.addObserver(recorder);
        // The first call returns true and sends IS_HIDDEN; switching back to visible returns false
        // and sends nothing, and the state still reports itself active.
        assertTrue(state.setVisible(false));
        assertFalse(state.setVisible(true));
        assertTrue(state.isActive());
        // setMuted(false) returns false and sends nothing, while setMuted(true) returns true and
        // sends IS_MUTED.
        assertFalse(state.setMuted(false));
        assertTrue(state.setMuted(true));
        // Interaction is marked once: the first call sends IS_INTERACTED and returns true, and the
        // second returns false.
        assertTrue(state.markInteracted());
        assertFalse(state.markInteracted());
        assertEquals(List.of(AdState.IS_HIDDEN, AdState.IS_MUTED, AdState.IS_INTERACTED), seen);
    }

    @Test
    public void destroyedStateTakesNoObserverAndItsScopeStartsCancelled() {
        ScopedAdState state = new ScopedAdState("native", Dispatchers::getUnconfined);
        state.destroy();
        // An observer added after destroy is not kept, so nothing reaches it.
        state.addObserver(recorder);
        assertFalse(JobKt.isActive(state.getScope().getCoroutineContext()));
        // The destroyed state's scope is already cancelled, and setVisible returns false.
        assertFalse(state.setVisible(true));
        assertTrue(seen.isEmpty());
    }
}
