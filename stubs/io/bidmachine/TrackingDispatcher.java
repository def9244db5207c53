// Stand-in for the BidMachine SDK's tracking dispatcher (the SDK is not served): records the
// tracking errors it is asked to send.
package io.bidmachine;

import errors.AdError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import tracking.TrackCallback;

public final class TrackingDispatcher {
    public static final List<Object[]> errors = new CopyOnWriteArrayList<>();

    private TrackingDispatcher() {
    }

    public static void notifyError(List urls, TrackCallback callback, int actionValue, AdError error) {
        errors.add(new Object[]{urls, callback, actionValue, error});
    }
}
