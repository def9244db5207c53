package com.inmobi.sdk;

/** Stand-in for the InMobi SDK (not served): a type the SDK's callbacks pass through. */
public interface SdkInitializationListener {
}
