package io.appmetrica.analytics.locationapi.internal;

/** Stand-in for AppMetrica's location controller observer (the SDK is not served). */
public interface LocationControllerObserver {
    void startLocationTracking();

    void stopLocationTracking();
}
