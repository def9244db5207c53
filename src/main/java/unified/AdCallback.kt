package unified

import app.requests.RequestContext

/** The unified-ad load callback: a request context that is told of failures. */
interface AdCallback : BaseCallback, RequestContext
