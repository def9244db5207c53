// Stand-in for the BidMachine SDK's initializer (the SDK is not served): keeps its context and
// records the sessions it is given.
package io.bidmachine;

import android.content.Context;

import io.bidmachine.protobuf.InitResponse;

import java.util.ArrayList;
import java.util.List;

public class SdkInitializer {
    public Context context;
    public final List<Object[]> sessions = new ArrayList<>();

    public void onSession(String sessionId, InitResponse config, String token) {
        sessions.add(new Object[]{sessionId, config, token});
    }
}
