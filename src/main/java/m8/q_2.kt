package m8

import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CopyOnWriteArrayList

/**
 * An image loader: runs requests in its scope [e], keeping the requests it ran.
 */
class q_2(@JvmField val e: CoroutineScope) {
    @JvmField
    val executed = CopyOnWriteArrayList<ImageRequest>()

    fun execute(request: ImageRequest) {
        executed.add(request)
    }
}
