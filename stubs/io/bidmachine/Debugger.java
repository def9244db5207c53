// Stand-in for the BidMachine SDK's debugger (the SDK is not served): remembers the context it is set up with.
package io.bidmachine;

import android.content.Context;

public final class Debugger {
    public static volatile Context context;

    private Debugger() {
    }

    public static void setup(Context context) {
        Debugger.context = context;
    }
}
