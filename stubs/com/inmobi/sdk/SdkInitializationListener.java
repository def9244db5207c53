package com.inmobi.sdk;

/** Stand-in for the InMobi SDK init listener (not served): told when init ends, with an error or null. */
public interface SdkInitializationListener {
    void onInitializationComplete(Error error);
}
