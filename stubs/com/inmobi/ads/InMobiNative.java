package com.inmobi.ads;

/** Stand-in for InMobi's native ad: keeps the last event its listener bridge was told. */
public class InMobiNative {
    public Object lastEvent;
}
