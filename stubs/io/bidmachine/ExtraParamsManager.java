// Stand-in for the BidMachine SDK's extra params store (the SDK is not served): keeps the extras, and a private Struct the caller fills.
package io.bidmachine;

import android.content.Context;

import com.explorestack.protobuf.Struct;

import java.util.HashMap;
import java.util.Map;

public final class ExtraParamsManager {
    private static final ExtraParamsManager INSTANCE = new ExtraParamsManager();
    public final Map<String, String> extras = new HashMap<>();
    public final Struct privateStruct = new Struct();

    public static ExtraParamsManager get() {
        return INSTANCE;
    }

    public void setExtras(Context context, Map<String, String> values) {
        extras.clear();
        extras.putAll(values);
    }

    public Struct getPrivateStruct(Context context) {
        return privateStruct;
    }
}
