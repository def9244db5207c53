package ads.state

import dispatchers.CoroutineDispatcherProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * ## Helper class that manages the lifecycle of an AdState observer.
 */
class AdStateObserver(
    state: ScopedAdState,
    coroutineDispatchers: CoroutineDispatcherProvider
) : AdEventObserver,
    CoroutineScope {

    private val state: AdState = state

    override val coroutineContext: CoroutineContext = up.a.r() + coroutineDispatchers.dispatcher()

    init {
        // A destroyed state will never send DISPOSED, so the scope is cancelled at once instead of
        // being attached.
        if (state.destroyed.get()) {
            // when the state is destroyed, we cancel this observer's scope and don't attach it
            cancel()
        } else {
            state.addObserver(this)
        }
    }

    override fun onEvent(source: AdState, event: Int) {
        // Only DISPOSED from its own state cancels the scope and detaches this observer.
        if (event == AdState.DISPOSED && state == source) {
            cancel()
            synchronized(source.observers) {
                source.observers.remove(this)
            }
        }
    }
}
