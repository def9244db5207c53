package com.moloco.sdk.internal.publisher;

/** A rewarded ad's state: c is its ad unit id. */
public class g_2 {
    public String c;
}
