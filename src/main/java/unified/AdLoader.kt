/*
 * Declares what a network loader must supply. load receives the context provider, the SDK
 * callback, optional request params, mediation params and the network ad unit. The other methods
 * cover extras, cancel, destroy, window focus and renderer configuration.
 */
package unified

import io.bidmachine.ContextProvider
import io.bidmachine.NetworkAdUnit
import io.bidmachine.RendererConfiguration

/** A network's loader of unified ads, driven by the SDK. */
abstract class AdLoader {
    abstract fun getExtras(): Map<*, *>?

    abstract fun load(contextProvider: ContextProvider, callback: BaseCallback, params: BaseRequestParams?,
                      mediationParams: MediationParams, networkAdUnit: NetworkAdUnit)

    abstract fun destroy()

    abstract fun cancel()

    abstract fun onWindowFocusChanged(hasFocus: Boolean)

    abstract fun onRendererConfigured(configuration: RendererConfiguration)
}
