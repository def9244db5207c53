package m8

import coil.request.ImageRequest
import kotlin.coroutines.Continuation

/**
 * The block that runs [request] on [loader] (launched by enqueue; its receiver is the scope).
 */
class k_2(
    private val loader: q_2,
    private val request: ImageRequest,
    private val completion: Continuation<Unit>?
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        loader.execute(request)
        return Unit
    }
}
