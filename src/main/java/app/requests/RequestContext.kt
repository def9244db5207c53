package app.requests

import errors.AdError

/** Where a waterfall request reports that it failed. */
interface RequestContext {
    fun onAdLoadFailed(error: AdError)
}
