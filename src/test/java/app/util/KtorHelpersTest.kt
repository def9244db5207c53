/*
 * Checks two MiscUtils helpers through ktor types: parameter decoding, and a file writer returned
 * as a channel plus a job to wait on. The failing case swaps the JVM-wide default uncaught
 * exception handler to collect anything that escapes the writer. It restores the handler in
 * finally.
 */
package app.util

import io.ktor.utils.io.writeFully
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The parameter and file helpers of MiscUtils, through ktor (a failed write cancels the channel). */
class KtorHelpersTest {
    @Test
    fun encodedParametersComeBackDecoded() {
        // The name carries a percent-escape and the value a plus sign, and both come back as
        // spaces.
        val parameters = jp.z_2().apply { append("a%20b", "x+y") }
        val decoded = MiscUtils.encodeParameters(parameters)
        assertEquals(setOf("a b"), decoded.names())
        assertEquals(listOf("x y"), decoded.c("a b"))
    }

    @Test
    fun fileWriteChannelWritesWhatItIsGiven() = runBlocking {
        val file = File.createTempFile("writer", ".txt").apply { deleteOnExit() }
        val writer = MiscUtils.openFileWriteChannel(file)
        writer.channel.writeFully("first ".toByteArray())
        writer.channel.writeFully("second".toByteArray())
        writer.channel.flushAndClose()
        // Joining the job after flushAndClose waits until the writer has finished, so the file is
        // read only after all writing ends.
        writer.job.join()
        assertEquals("first second", file.readText())
    }

    @Test
    fun failedFileWriteCancelsTheChannelAndThrowsNowhere() = runBlocking {
        val uncaught = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.add(e) }
        try {
            val writer = MiscUtils.openFileWriteChannel(File("/no-such-dir/out.txt"))
            writer.job.join()
            // The expected FileNotFoundException from the missing directory is the cause of the
            // close cause, not the close cause itself; the close cause's text is the assertion
            // message.
            assertTrue(writer.channel.closedCause.toString(), writer.channel.closedCause?.cause is FileNotFoundException)
            assertEquals(emptyList<Throwable>(), uncaught)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }
}
