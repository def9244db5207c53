package com.moloco.sdk.internal.services.init;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.moloco.sdk.publisher.MediationInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

/** C12: a resumed init re-enters InitManager.init, which runs the init steps again. */
public class InitContinuationTest {
    private static final Continuation<Object> COMPLETION = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    @Test
    public void resumptionRunsTheStepsOnTheSameManager() {
        PlayerHolder steps = new PlayerHolder();
        steps.setAppKey("old-key");
        steps.setMediationInfo(new MediationInfo("old"));
        InitContinuation continuation = new InitContinuation(new InitManager(steps), COMPLETION);

        Object outcome = continuation.invokeSuspend(Unit.INSTANCE);

        assertSame(Unit.INSTANCE, outcome);
        assertTrue((continuation.label & Integer.MIN_VALUE) != 0);
        assertNull(steps.getAppKey());
        assertNull(steps.getMediationInfo());
    }
}
