// Stand-in for the BidMachine SDK's init request (the SDK is not served): its tracking object,
// and the number of times its loading was started.
package io.bidmachine;

import java.util.concurrent.atomic.AtomicInteger;

public class b2_2 {
    public final BidMachineTrackingObject c = new BidMachineTrackingObject();
    public final AtomicInteger loads = new AtomicInteger();
}
