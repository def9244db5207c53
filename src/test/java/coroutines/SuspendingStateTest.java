package coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import base.Result;

import org.junit.Test;

public class SuspendingStateTest {
    @Test
    public void resumedFrameReentersTheRepositoryMarkedAndWrapsItsValue() {
        SuspendingGateState frame = new SuspendingGateState(new Repository(), null);
        Object outcome = frame.invokeSuspend(kotlin.Unit.INSTANCE);
        assertTrue((frame.labelBits & Integer.MIN_VALUE) != 0);
        assertEquals(kotlin.Unit.INSTANCE, frame.result);
        assertTrue(outcome instanceof Result);
    }
}
