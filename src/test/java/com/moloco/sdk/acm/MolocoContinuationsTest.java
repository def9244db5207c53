package com.moloco.sdk.acm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.moloco.sdk.acm.http.HttpSendContinuation;
import com.moloco.sdk.acm.http.HttpService;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.junit.Test;

import yp.k_2;

/** C16: the suspended-state holders hand a resumption back to their host. */
public class MolocoContinuationsTest {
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
    public void httpSendWrapsAFinishedResultAndPassesSuspension() {
        Serializable[] answer = {"sent"};
        HttpService service = new HttpService() {
            @Override
            public Object fetch(Object request, Object body, Continuation<?> continuation) {
                return answer[0];
            }

            @Override
            public Serializable send(long timeoutMs, Object request, Object body, Continuation<?> continuation) {
                return answer[0];
            }
        };
        HttpSendContinuation send = new HttpSendContinuation(service, COMPLETION);

        Object finished = send.invokeSuspend(null);
        assertTrue(finished instanceof k_2);
        assertEquals("sent", ((k_2) finished).value);

        answer[0] = CoroutineSingletons.COROUTINE_SUSPENDED;
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, send.invokeSuspend(null));
    }
}
