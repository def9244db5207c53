/*
 * AdState that lazily creates an AdStateObserver scope tied to itself; that scope is cancelled and
 * detached when DISPOSED is sent.
 */
package ads.state

import dispatchers.CoroutineDispatcherProvider

public class ScopedAdState internal constructor(
    parent: String,
    private val coroutineDispatchers: CoroutineDispatcherProvider
) : AdState(parent) {

    // Created on first access of [scope].
    private val observer: Lazy<AdStateObserver> = lazy(LazyThreadSafetyMode.PUBLICATION) {
        // PUBLICATION mode may run this on several threads at once and keep one result, but each
        // instance built registers itself as an observer.
        AdStateObserver(this, coroutineDispatchers)
    }

    public val scope: AdStateObserver
        get() = observer.value
}
