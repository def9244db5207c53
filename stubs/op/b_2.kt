// Stand-in for ktor's file writer block under its obfuscated name (outside code): copies what the channel holds into
// the file (ktor's File.writeChannel body), through ktor-io.
package op

import io.ktor.utils.io.ReaderScope
import io.ktor.utils.io.copyTo
import java.io.File
import java.io.RandomAccessFile

class b_2(private val file: File, continuation: Any?) : suspend (ReaderScope) -> Unit {
    override suspend fun invoke(scope: ReaderScope) {
        RandomAccessFile(file, "rw").use { scope.channel.copyTo(it.channel) }
    }
}
