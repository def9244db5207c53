// Stand-in for the BidMachine SDK's extra params store (the SDK is not served): keeps the extras.
package io.bidmachine;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ExtraParamsManager {
    private static final ExtraParamsManager INSTANCE = new ExtraParamsManager();
    public final Map<String, String> extras = new HashMap<>();

    public static ExtraParamsManager get() {
        return INSTANCE;
    }

    public void setExtras(Context context, Map<String, String> values) {
        extras.clear();
        extras.putAll(values);
    }
}
