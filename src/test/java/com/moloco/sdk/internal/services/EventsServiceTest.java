package com.moloco.sdk.internal.services;

import static org.junit.Assert.assertEquals;

import com.moloco.sdk.EventItem;
import com.moloco.sdk.internal.services.events.EventsService;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class EventsServiceTest {
    private static final Continuation<Object> CALLER = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    @Test
    public void flushSendsOnlyEventsQueuedByThenInOrder() {
        PersistentTransportImpl transport = new PersistentTransportImpl();
        EventsService events = new EventsService(transport);
        events.send(100L, new EventItem("http://127.0.0.1:9/a"), CALLER);
        events.send(200L, new EventItem("http://127.0.0.1:9/b"), CALLER);

        assertEquals(1, events.flush(150L, "timer", null, CALLER));
        assertEquals(Collections.singletonList("http://127.0.0.1:9/a"), new ArrayList<>(transport.pending));
        assertEquals(1, events.flush(300L, "timer", null, CALLER));
        assertEquals(0, events.flush(400L, "timer", null, CALLER));
        assertEquals(Arrays.asList("http://127.0.0.1:9/a", "http://127.0.0.1:9/b"), new ArrayList<>(transport.pending));
    }
}
