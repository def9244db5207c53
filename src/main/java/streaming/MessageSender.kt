package streaming

import java.io.OutputStream

/** Writes messages to a streaming channel's output. */
class MessageSender(@JvmField val output: OutputStream, @JvmField val channel: Channel) {
    /** Told of a message whose write failed. */
    fun interface Listener {
        fun onSendingFailed(message: ByteArray, error: Exception)
    }

    /** The channel: whether it is closed and who is told of its errors. */
    class Channel(@JvmField val listener: Listener?) {
        @JvmField
        @Volatile
        var closed: Boolean = false
    }
}
