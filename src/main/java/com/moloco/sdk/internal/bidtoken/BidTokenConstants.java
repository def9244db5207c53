package com.moloco.sdk.internal.bidtoken;

import cr.e_2;

import wq.o0_2;

public abstract class BidTokenConstants {
    public static final cr.d_2 defaultConfig;

    static {
        // read only to initialize the holder class first
        e_2 loaded = o0_2.a;
        // Order matters: defaultConfig is read only after that class is initialized.
        defaultConfig = cr.d_2.c;
    }
}
