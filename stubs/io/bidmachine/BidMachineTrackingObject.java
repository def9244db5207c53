// Stand-in for the BidMachine SDK's tracking object (the SDK is not served): records the events
// started on it.
package io.bidmachine;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BidMachineTrackingObject {
    public final List<Object[]> started = new CopyOnWriteArrayList<>();

    public void eventStart(TrackEventType type) {
        eventStart(type, null);
    }

    public void eventStart(TrackEventType type, Object params) {
        started.add(new Object[]{type, params});
    }
}
