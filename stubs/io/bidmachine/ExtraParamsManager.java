package io.bidmachine;

import android.content.Context;

import com.explorestack.protobuf.Struct;

/** Stand-in for BidMachine's extra-params store (not served): one private Struct the caller fills. */
public final class ExtraParamsManager {
    private static final ExtraParamsManager INSTANCE = new ExtraParamsManager();
    public final Struct privateStruct = new Struct();

    public static ExtraParamsManager get() {
        return INSTANCE;
    }

    public Struct getPrivateStruct(Context context) {
        return privateStruct;
    }
}
