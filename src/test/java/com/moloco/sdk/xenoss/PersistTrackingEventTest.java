/*
 * Runs two tracking events through TrackingEventHandler against a local HTTP server that answers
 * 204 for /imp and 404 for anything else. Each PersistSuspendLambda run hands its URL to the
 * handler. The test then polls until both requests have arrived and at most one URL is left in the
 * transport's pending list. Only the 404 URL stays pending.
 */
package com.moloco.sdk.xenoss;

import static org.junit.Assert.assertEquals;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.PersistSuspendLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.TrackingEventHandler;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportImpl;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

/** A tracking event is requested from its URL and stays pending until the server takes it. */
public class PersistTrackingEventTest {
    @Test
    public void eachRunRequestsItsUrlAndKeepsOnlyTheUnsent() throws Exception {
        // Synchronized because the server's handler threads add to it while the test thread reads
        // it.
        List<String> hits = Collections.synchronizedList(new ArrayList<>());
        // Port 0 lets the system pick a free port, which is read back to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            // Length -1 sends the status with no body.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/imp") ? 204 : 404, -1);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            PersistentTransportImpl transport = new PersistentTransportImpl();
            TrackingEventHandler handler = new TrackingEventHandler(transport);

            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new PersistSuspendLambda(handler, base + "/imp?e=1", null));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new PersistSuspendLambda(handler, base + "/gone", null));

            // Up to 200 passes of 50 ms, about 10 s, since the requests may finish after
            // runBlocking returns.
            for (int i = 0; i < 200 && (hits.size() < 2 || transport.pending.size() > 1); i++) {
                Thread.sleep(50);
            }
            // An extra wait so any request still in flight shows up before the asserts.
            Thread.sleep(100);
            assertEquals(Set.of("GET /imp?e=1", "GET /gone"), new HashSet<>(hits));
            assertEquals(List.of(base + "/gone"), new ArrayList<>(transport.pending));
        } finally {
            server.stop(0);
        }
    }
}
