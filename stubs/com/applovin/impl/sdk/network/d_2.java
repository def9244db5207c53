package com.applovin.impl.sdk.network;

/** Stand-in for the AppLovin SDK (not served): a type the SDK's callbacks pass through. */
public class d_2 {
}
