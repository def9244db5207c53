package app.ads;

import android.app.Activity;

import app.core2.Tickable;
import app.network.NetworkController;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

/**
 * A network ad made for one waterfall unit, in its SDK context; its callbacks run through the
 * scheduler it was given.
 */
public abstract class AdProcess extends PrivacyScreen {
    public final Tickable sdkContext;
    public final TaskScheduler executor;
    public final Waterfall.Configuration.AdUnit adUnit;
    public final NetworkController networkController;

    public AdProcess(Tickable sdkContext, TaskScheduler executor, AdsFormat format, Waterfall.Configuration.AdUnit adUnit, NetworkController networkController) {
        super(format, adUnit);
        this.sdkContext = sdkContext;
        this.executor = executor;
        this.adUnit = adUnit;
        this.networkController = networkController;
    }

    /** Runs an SDK callback task through the scheduler, without delay. */
    public void execute(Runnable task) {
        executor.schedule(task, 0);
    }

    /** Full-screen ads show themselves; view ads are shown through their view. */
    public void show(Activity activity, CyreLioClient listener) {
    }
}
