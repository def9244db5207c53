/*
 * Builds the waterfall-restart log line only when get is called.
 */
package app.messages;

import app.ads.WaterfallController;
import app.suppliers.MessageSupplier;

/** Log text of an event that carries a free-text reason. */
public final class TextLogSupplier implements MessageSupplier {
    public final int kind;
    public final Object owner;
    public final String text;

    public TextLogSupplier(int kind, Object owner, String text) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
    }

    @Override
    public Object get() {
        // owner must be a WaterfallController or get throws; format "banner" with text "timeout"
        // gives "(banner) Restart loading waterfall (reason - timeout)".
        return String.format("(%s) Restart loading waterfall (reason - %s)", ((WaterfallController) owner).format, text);
    }
}
