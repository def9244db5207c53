package com.moloco.sdk.xenoss;

import static org.junit.Assert.assertEquals;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.PersistSuspendLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.TrackingEventHandler;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportImpl;

import java.util.Arrays;
import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

public class PersistTrackingEventTest {
    @Test
    public void eachRunSendsItsKeyOnce() throws Exception {
        PersistentTransportImpl transport = new PersistentTransportImpl();
        TrackingEventHandler handler = new TrackingEventHandler(transport);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new PersistSuspendLambda(handler, "https://t.example/imp", null));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new PersistSuspendLambda(handler, "https://t.example/click", null));

        assertEquals(Arrays.asList("https://t.example/imp", "https://t.example/click"), new ArrayList<>(transport.pending));
    }
}
