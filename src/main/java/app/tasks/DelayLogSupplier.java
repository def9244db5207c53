/*
 * A debug line is built only when get is called, as ErrorLogger.log does, from the controller's
 * format and the delay.
 */
package app.tasks;

import app.ads.WaterfallController;
import app.suppliers.MessageSupplier;

/** Log text of a delayed waterfall start. */
public final class DelayLogSupplier implements MessageSupplier {
    public final WaterfallController controller;
    public final long delayMs;
    public final int kind;

    public DelayLogSupplier(WaterfallController controller, long delayMs, int kind) {
        this.controller = controller;
        this.delayMs = delayMs;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // With a format that prints as banner and 3000 ms, this gives "(banner) Start loading
        // waterfall in 3000 ms".
        return String.format("(%s) Start loading waterfall in %s ms", controller.format, delayMs);
    }
}
