/*
 * Calls the suspending InitManager.init from Java inside runBlocking, passing the coroutine's
 * continuation as the last argument. A PlayerHolder stands in for the steps and keeps the app key
 * and recorder they received. A valid key gives InitSuccess, and a blank one gives an
 * InitErrorWithReason carrying InvalidAppKey.
 */
package com.moloco.sdk.internal.services.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.moloco.sdk.acm.recorder.RecorderImpl;
import com.moloco.sdk.publisher.MediationInfo;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

/** Init runs its suspending steps through their continuations and gives its result. */
public class InitManagerTest {
    @Test
    public void initKeepsTheAppKeyAcrossItsSuspendedStepsAndRefusesABlankOne() throws Exception {
        PlayerHolder steps = new PlayerHolder();
        InitManager manager = new InitManager(steps);
        RecorderImpl recorder = new RecorderImpl();

        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> manager.init("app-key", new MediationInfo("max"), recorder, cont));
        assertSame(InitSuccess.INSTANCE, result);
        assertEquals("app-key", steps.appKey);
        assertSame(recorder, steps.recorder);

        Object error = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> manager.init(" ", null, null, cont));
        assertEquals(InitError.InvalidAppKey, ((InitErrorWithReason) error).initError);
        // The key from the first call is still there, so the refused call did not replace the
        // stored key.
        assertEquals("app-key", steps.appKey);
    }
}
