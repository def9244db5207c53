package tracking;

import java.util.List;

import errors.TrackingError;

/** Told when tracking URLs of an event could not be reached. */
public interface TrackingListener {
    void onTrackingFailed(List<?> urls, int actionValue, TrackingError error);
}
