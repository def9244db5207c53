/*
 * Builds the controller's waterfall progress log lines, each prefixed with its format. logType 0
 * means start failure, 1 completion, 2 request of the next waterfall, and any other value request
 * success. startLoading logs 0 and then 1 when scheduling fails.
 */
package app.ads;

import app.suppliers.MessageSupplier;

public final class WaterfallLogSupplier implements MessageSupplier
{
    public final int logType;
    public final WaterfallController controller;

    public WaterfallLogSupplier(WaterfallController controller, int logType)
    {
        this.logType = logType;
        this.controller = controller;
    }

    @Override
    public final Object get()
    {
        int i = logType;
        WaterfallController controller = this.controller;
        switch (i)
        {
            case 0:
                return String.format("(%s) Fail to start loading waterfall", controller.format);
            case 1:
                return String.format("(%s) Loading completed", controller.format);
            case 2:
                return String.format("(%s) Request next waterfall", controller.format);
            default:
                return String.format("(%s) onWaterfallRequestSuccess", controller.format);
        }
    }
}
