/*
 * Passes a failed tracking attempt, with its URLs, action value and error, to a listener when one
 * is given.
 */
package io.bidmachine;

import java.util.List;

import errors.TrackingError;
import tracking.TrackingListener;

/** Tracking-failure report. */
public final class x0_2 {
    private x0_2() {
    }

    public static void a(List<?> urls, TrackingListener listener, int actionValue, TrackingError error) {
        // A null listener drops the report without throwing.
        if (listener != null) {
            listener.onTrackingFailed(urls, actionValue, error);
        }
    }
}
