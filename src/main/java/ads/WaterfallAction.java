package ads;

import app.ads.WaterfallLoader;
import app.suppliers.MessageSupplier;

/** A waterfall log line: kind 2 a unit skipped for a cached ad, 3 an ad that could not be made. */
public final class WaterfallAction implements MessageSupplier {
    public final WaterfallLoader loader;
    public final int kind;

    public WaterfallAction(WaterfallLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 2) {
            return "Waterfall " + loader.waterfallId + ": a cached ad pays as much, units skipped";
        }
        return "Waterfall " + loader.waterfallId + ": can't create InternalAd";
    }
}
