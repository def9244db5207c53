/*
 * Abstract AdProcess subtype with no behavior of its own. The constructor passes the context,
 * scheduler, format, waterfall ad unit and network controller unchanged to AdProcess.
 */
package app.ads;

import app.core2.Tickable;
import app.network.NetworkController;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public abstract class AbstractAdLoader extends AdProcess
{
    public AbstractAdLoader(Tickable sdkContext, TaskScheduler executor, AdsFormat format, Waterfall.Configuration.AdUnit adUnit, NetworkController networkController)
    {
        super(sdkContext, executor, format, adUnit, networkController);
    }
}
