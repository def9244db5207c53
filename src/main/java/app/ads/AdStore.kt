package app.ads

import common.Logger
import errors.AdError

/** The ads the waterfall reserved for network ad units, and the log channel of their loaders. */
class AdStore(@JvmField val key: Logger, @JvmField val reservedAds: AdCache) {
    companion object {
        /** A failed unified load: the ad, if any, is destroyed and the request's context is told. */
        @JvmStatic
        fun reportError(request: BaseWaterfallRequest, ad: PrivacyScreen?, error: AdError) {
            ad?.destroy()
            request.context.onAdLoadFailed(error)
        }
    }
}
