/*
 * Runs an HttpServer on a free loopback port with two handlers. One records the method, content
 * type and body and answers 204; the other sleeps two seconds first. Each check reads the boolean
 * from persistPayload or isStoredEntry, and both slow cases measure wall time from one start mark.
 */
package app.helpers

import app.util.MiscUtils
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClientConfig
import io.ktor.http.HttpMethod
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The persistent transport's request blocks, with a caller's and a client's timeout, run by persistPayload and isStoredEntry against a loopback server. */
class PersistRequestTest {
    @Test
    fun blocksAnswerWhetherTheServerTookTheRequest() = runBlocking {
        val seen = mutableListOf<String>()
        // Port 0 lets the system pick a free port; the actual one is read back from
        // server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/ok") { exchange ->
            seen.add("${exchange.requestMethod} ${exchange.requestHeaders.getFirst("Content-Type")} ${String(exchange.requestBody.readBytes())}")
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        server.createContext("/slow") { exchange ->
            Thread.sleep(2000)
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        server.start()
        val client = yo.f_2.a { }
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            assertTrue(persistPayload(client, HttpMethod.Post, "$base/ok", "text/plain", "x=1".toByteArray()))
            assertEquals(listOf("POST text/plain x=1"), seen)
            assertTrue(isStoredEntry(client, "$base/ok"))
            // A path with no handler gets the server's 404, which isStoredEntry reports as false.
            assertFalse(isStoredEntry(client, "$base/missing"))
            // A caller's timeout ends a request to a slow server.
            val started = System.nanoTime()
            // 300 ms ends well before the two-second handler, giving null; the 1.5 s bound shows
            // the wait did not last the full sleep.
            assertNull(withTimeoutOrNull(300) { persistPayload(client, HttpMethod.Get, "$base/slow", null, null) })
            assertTrue(System.nanoTime() - started < 1_500_000_000)
            // A client given a 100 ms request timeout gives up on it.
            val timed = yo.f_2.a { MiscUtils.setLongOption(gp.c_2(it as HttpClientConfig<*>), 100) }
            assertFalse(persistPayload(timed, HttpMethod.Get, "$base/slow", null, null))
            assertTrue(System.nanoTime() - started < 1_500_000_000)
            timed.close()
        } finally {
            client.close()
            server.stop(0)
        }
    }
}
