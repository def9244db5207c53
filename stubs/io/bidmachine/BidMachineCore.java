// Stand-in for the BidMachine SDK's core (the SDK is not served): test mode, context, and the
// init responses it is asked to apply.
package io.bidmachine;

import android.content.Context;

import io.bidmachine.protobuf.InitResponse;

import java.util.ArrayList;
import java.util.List;

public final class BidMachineCore {
    private static final BidMachineCore INSTANCE = new BidMachineCore();

    public volatile boolean testMode;
    public volatile Context context;
    public final List<Object[]> appliedResponses = new ArrayList<>();

    public static BidMachineCore get() {
        return INSTANCE;
    }

    public void applyInitResponse(String currentSessionId, InitResponse response, String requestSessionId) {
        appliedResponses.add(new Object[]{currentSessionId, response, requestSessionId});
    }

    public void initialize(Context context) {
        this.context = context;
    }
}
