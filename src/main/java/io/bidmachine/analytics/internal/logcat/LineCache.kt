/*
 * Holds one line buffer per tag behind a single lock. append creates a tag's buffer on first use,
 * peekSize reports its size as text, and take removes the buffer and returns its bytes as a
 * stream.
 */
package io.bidmachine.analytics.internal.logcat

import java.io.ByteArrayInputStream
import java.io.InputStream

class LineCache(
    /**
     * Maximum size of value per tag. Default 2MB
     */
    private val capacity: Int = 1_024 * 1_024 * 2
) {

    private val buffers = LinkedHashMap<String, LineBuffer>()

    private val lock = Any()

    fun take(
        tag: String
    ): InputStream? = synchronized(lock) {
        // A missing tag or any failure gives null, and the buffer is already removed by then.
        runCatching {
            buffers.remove(tag)?.let {
                ByteArrayInputStream(it.toBytes())
            }
        }.getOrNull()
    }

    fun append(
        tag: String,
        line: String
    ) {
        synchronized(lock) {
            runCatching {
                buffers.getOrPut(tag) { newBuffer() }.append(line)
            }
        }
    }

    fun peekSize(
        tag: String
    ): String? = synchronized(lock) {
        runCatching {
            buffers[tag]?.size()?.toString()
        }.getOrNull()
    }

    /**
     * The default capacity of 2,097,152 gives softLimit 1,048,576 and hardLimit 2,097,152.
     */
    private fun newBuffer() = LineBuffer(
        softLimit = capacity / 2, hardLimit = capacity
    )

}
