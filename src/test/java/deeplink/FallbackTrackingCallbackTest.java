/*
 * Checks FallbackTrackingCallback in both of its cases. execute(true) passes true on to the
 * delegate and sends an HTTP GET to the URL found in the click link's fallbackTrackingUrl query,
 * with the http.agent system property as the User-Agent. execute(false) only passes false on. A
 * loopback ServerSocket accepts the one tracking request, so its request line and headers can be
 * checked after the socket closes.
 */
package deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;
import sdk.ContextHolder;

@RunWith(RobolectricTestRunner.class)
public class FallbackTrackingCallbackTest {
    @Test
    public void handledClickPingsTheFallbackUrlWithTheUserAgent() throws Exception {
        // The value must match the User-Agent header asserted at the end.
        System.setProperty("http.agent", "ua-test");
        // Sets the static ContextHolder to the application before the callback runs.
        ContextHolder.holder = new ContextHolder(RuntimeEnvironment.getApplication());
        List<Boolean> delivered = new ArrayList<>();
        List<String> request = new ArrayList<>();
        // Port 0 lets the system pick a free port. The backlog is 1 and the socket is bound to
        // loopback only.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Makes accept fail after 10 seconds instead of blocking the test forever if no
            // request arrives.
            server.setSoTimeout(10000);
            String url = "http://localhost:" + server.getLocalPort() + "/fb";
            Uri click = Uri.parse("https://ad.example/click?fallbackTrackingUrl=" + Uri.encode(url));
            new FallbackTrackingCallback(click, arg -> {
                delivered.add(arg);
                return Unit.INSTANCE;
            }).execute(true);
            try (Socket socket = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                // Reads the request line and headers up to the blank line that ends the HTTP
                // header block.
                for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                    request.add(line);
                }
                OutputStream out = socket.getOutputStream();
                // A 204 with Connection: close gives the client a complete empty response, so its
                // request can finish.
                out.write("HTTP/1.1 204 No Content\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(List.of(true), delivered);
        assertTrue(request.get(0).startsWith("GET /fb "));
        assertTrue(request.contains("User-Agent: ua-test"));
    }

    @Test
    public void unhandledClickOnlyTellsTheDelegate() {
        List<Boolean> delivered = new ArrayList<>();
        // No server is opened here. The only check is that the delegate receives false.
        new FallbackTrackingCallback(Uri.parse("https://ad.example/click?fallbackTrackingUrl=x"), arg -> {
            delivered.add(arg);
            return Unit.INSTANCE;
        }).execute(false);
        assertEquals(List.of(false), delivered);
    }
}
