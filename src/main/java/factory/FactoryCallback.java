package factory;

import app.ads.WaterfallLoader;
import app.network.NetworkController;

/** The party an ad made for a waterfall unit reports to: that waterfall. */
public final class FactoryCallback implements NetworkController {
    public final WaterfallLoader loader;
    public final int kind;

    public FactoryCallback(WaterfallLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }
}
