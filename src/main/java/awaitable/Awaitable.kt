package awaitable

/** A result that can be waited for. */
interface Awaitable {
    suspend fun await(): Any?
}
