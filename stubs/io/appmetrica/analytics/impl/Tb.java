package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.locationapi.internal.LocationControllerObserver;

/**
 * Stand-in for an AppMetrica SDK internal (not served): a(target, observer, start) starts or stops
 * the observer's location tracking.
 */
public class Tb {
    public static void a(Tb target, LocationControllerObserver observer, boolean start) {
        if (start) {
            observer.startLocationTracking();
        } else {
            observer.stopLocationTracking();
        }
    }
}
