package com.singular.sdk;

import java.util.Map;

/** Stand-in for Singular's device-attribution callback (the SDK is not served). */
public interface SingularDeviceAttributionHandler {
    void onDeviceAttributionInfoReceived(Map<String, Object> attributionInfo);
}
