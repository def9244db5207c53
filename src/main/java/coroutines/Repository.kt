package coroutines

import delivery.Deliverable
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the current receiver of delivered values. */
class Repository {
    @JvmField
    val valueFlow = MutableStateFlow<Deliverable?>(null)

    // The suspending calls that the Suspending*State frames re-enter. Nothing in the program says
    // more of them than their arguments; each answers with the value it was given.
    suspend fun bind(target: Any?, value: Any?): Any? = value

    suspend fun close(target: Any?, value: Any?): Any? = value

    suspend fun fetch(value: Any?): Any? = value

    suspend fun gate(target: Any?, key: Any?, value: Any?): Any? = value

    suspend fun load(target: Any?, value: Any?): Any? = value

    suspend fun publish(target: Any?, value: Any?): Any? = value

    suspend fun retry(target: Any?, value: Any?): Any? = value

    suspend fun sync(target: Any?, value: Any?): Any? = value
}
