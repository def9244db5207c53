package coroutines;

import static org.junit.Assert.assertTrue;

import base.Result;

import org.junit.Test;

public class SuspendingStateTest {
    @Test
    public void resumedFrameWrapsTheRepositorysValue() {
        SuspendingGateState frame = new SuspendingGateState(new Repository(), null);
        Object outcome = frame.invokeSuspend(kotlin.Unit.INSTANCE);
        assertTrue(outcome instanceof Result);
    }
}
