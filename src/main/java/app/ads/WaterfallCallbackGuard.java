/*
 * Listener that WaterfallController hands to each WaterfallLoader. A successful load resets the
 * controller's attempt counter, while a failure increments it and starts loading again, which
 * lengthens the next delay. Once cancelled is set, both callbacks do nothing.
 */
package app.ads;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WaterfallCallbackGuard implements WaterfallLoaderListener
{
    public final WaterfallController controller;
    public final AtomicBoolean cancelled;

    public WaterfallCallbackGuard(WaterfallController controller)
    {
        this.controller = controller;
        cancelled = new AtomicBoolean(false);
    }

    @Override
    public void onLoaded(WaterfallLoader loader)
    {
        if (cancelled.get())
        {
            return;
        }
        controller.attempts.set(0);
    }

    @Override
    public void onFailed(WaterfallLoader loader, error.AppError error)
    {
        if (cancelled.get())
        {
            return;
        }
        controller.attempts.incrementAndGet();
        controller.startLoading();
    }
}
