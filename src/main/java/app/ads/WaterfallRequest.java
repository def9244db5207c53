/*
 * Concrete BaseWaterfallRequest whose constructor passes only the request context to the
 * superclass.
 */
package app.ads;

import app.requests.RequestContext;

public final class WaterfallRequest extends BaseWaterfallRequest
{
    public WaterfallRequest(RequestContext context, AdLoaderAdapter adapter)
    {
        super(context);
    }
}
