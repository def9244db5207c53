/*
 * Drives LogcatSource end to end with scripted logcat processes. The order of calls is configure
 * with rules, then onStart to start reading for them, then readRule to query what was captured,
 * then onStop to stop the process. Each source is built on a ServiceHost, whose line cache
 * receives the captured lines, and a factory lambda that wires a RuleManager to LogcatReaders
 * using the test's process and coroutine scope. The first test runs coroutines on a queueing
 * executor so the test decides when reading happens. The second uses a real thread to show that
 * stopping unblocks a reader stuck inside a read.
 */
package io.bidmachine.analytics

import android.content.ContextWrapper
import io.bidmachine.analytics.internal.logcat.LogcatLineParser
import io.bidmachine.analytics.internal.logcat.LogcatProcess
import io.bidmachine.analytics.internal.logcat.LogcatReader
import io.bidmachine.analytics.internal.logcat.LogcatSource
import io.bidmachine.analytics.internal.logcat.RuleManager
import io.bidmachine.analytics.internal.service.ServiceHost
import io.bidmachine.analytics.internal.source.LogSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.FileNotFoundException
import java.io.InputStream
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

class LogcatCaptureTest {

    /**
     * Records the command it is asked to stream, serves fixed text as the process output, and
     * notes whether stop was called.
     */
    private class CannedProcess(private val text: String) : LogcatProcess() {
        var command: List<String>? = null
        var stopped = false
        override fun stream(command: List<String>): InputStream {
            this.command = command
            return ByteArrayInputStream(text.toByteArray())
        }
        override fun stop() {
            stopped = true
        }
    }

    // A rule's logcat lines land in the host's cache and readRule reports their size.
    @Test
    fun ruleLinesAreCapturedAndReadBackAsSize() {
        val queued = ArrayList<Runnable>()
        // The dispatcher only queues each task, so no reading happens until the loop below runs
        // the queue.
        val scope = CoroutineScope(Executor { queued.add(it) }.asCoroutineDispatcher())
        val process = CannedProcess("line one\nline two\n")
        val host = ServiceHost()
        val source = LogcatSource(host) { cache -> RuleManager(cache) { LogcatReader(cache, process, scope) } }

        source.configure(LogSource.Config(listOf(ReaderConfig.Rule.GeneralRule("bm"))))
        source.onStart(ContextWrapper(null))
        // Runs tasks in order until none remain, including any that are queued while earlier ones
        // run.
        while (queued.isNotEmpty()) queued.removeAt(0).run()

        // The reader asks for logcat's time format filtered to the rule's tag with -s.
        assertEquals(listOf("logcat", "-v", "time", "-s", "bm"), process.command)
        // readRule reports the captured byte count as text: "line one\n" and "line two\n" are 9
        // bytes each, 18 in total.
        assertEquals("18", runBlocking { source.readRule(ReaderConfig.Rule.GeneralRule("bm")) })
        try {
            // A tag that was never configured has nothing captured and reads as missing.
            runBlocking { source.readRule(ReaderConfig.Rule.GeneralRule("other")) }
            fail()
        } catch (expected: FileNotFoundException) {
        }
        source.onStop(ContextWrapper(null))
        assertTrue(process.stopped)
        // After stop, the cache still holds the raw lines with their newlines; take removes them,
        // so the second take is null.
        assertEquals("line one\nline two\n", host.dependencies().lineCache().take("bm")!!.readBytes().decodeToString())
        assertNull(host.dependencies().lineCache().take("bm"))
    }

    // Stopping the source ends a reader that waits for a line of a quiet tag.
    @Test
    fun stopEndsAReaderWaitingOnAQuietTag() {
        // opened opens once the reader is blocked in read; ended is released by the process's
        // stop.
        val opened = CountDownLatch(1)
        val ended = CountDownLatch(1)
        val process = object : LogcatProcess() {
            override fun stream(command: List<String>) = object : InputStream() {
                // Each read signals opened, then blocks until stop releases ended and reports end
                // of stream, like a tag that never logs.
                override fun read(): Int = opened.countDown().let { ended.await(); -1 }
            }
            override fun stop() = ended.countDown()
        }
        // A real thread, so the blocking read does not hold up the test thread.
        val scope = CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher())
        val source = LogcatSource(ServiceHost()) { cache -> RuleManager(cache) { LogcatReader(cache, process, scope) } }
        source.configure(LogSource.Config(listOf(ReaderConfig.Rule.GeneralRule("quiet"))))
        source.onStart(ContextWrapper(null))
        // Makes sure the reader is already blocked before stop is tried.
        assertTrue(opened.await(5, TimeUnit.SECONDS))
        // onStop runs on a daemon thread with a bounded join, so a hang fails the assertion
        // instead of freezing the run or keeping the JVM alive.
        val stopper = thread(isDaemon = true) { source.onStop(ContextWrapper(null)) }
        stopper.join(5000)
        assertFalse(stopper.isAlive)
    }

    @Test
    fun parserReadsLogcatTimeLinesAndRejectsOthers() {
        val parser = LogcatLineParser()
        // The level letter, the tag before the parenthesised pid and the message after the colon
        // are split out; the message keeps its inner space.
        val entry = parser.parse("01-02 03:04:05.678 I/Tag( 123): hello there")!!
        assertEquals("Tag", entry.tag)
        assertEquals("I", entry.level)
        assertEquals("hello there", entry.message)
        assertTrue(entry.timestamp != 0L)
        assertNull(parser.parse("not a logcat line"))
    }
}
