package app.ads

import app.requests.RequestContext

/** A load request of the waterfall; failures go to its [context]. */
open class BaseWaterfallRequest(@JvmField val context: RequestContext)
