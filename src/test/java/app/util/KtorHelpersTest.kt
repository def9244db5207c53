package app.util

import io.ktor.utils.io.writeFully
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** H2 and H7: the parameter and file helpers of MiscUtils, through ktor. */
class KtorHelpersTest {
    @Test
    fun encodedParametersComeBackDecoded() {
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
        writer.job.join()
        assertEquals("first second", file.readText())
    }
}
