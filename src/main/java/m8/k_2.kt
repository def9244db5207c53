package m8

import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block that runs [request] on [loader] (launched by enqueue).
 */
class k_2(
    private val loader: q_2,
    private val request: ImageRequest,
    private val completion: Continuation<Unit>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        loader.execute(request)
        return Unit
    }
}
