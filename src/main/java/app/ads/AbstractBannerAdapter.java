package app.ads;

import app.core2.Tickable;
import app.network.NetworkController;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

/** A network ad shown as a view; the view is read through getView once loaded. */
public abstract class AbstractBannerAdapter extends AdProcess {
    public AbstractBannerAdapter(Tickable sdkContext, TaskScheduler executor, AdsFormat format, Waterfall.Configuration.AdUnit adUnit, NetworkController networkController) {
        super(sdkContext, executor, format, adUnit, networkController);
    }
}
