// Stand-in for the BidMachine SDK's initializer (the SDK is not served): keeps its context, the
// OM SDK partner, the app's vendor id, and records the sessions it is given.
package io.bidmachine;

import android.content.Context;

import io.bidmachine.protobuf.InitResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SdkInitializer {
    private static final SdkInitializer INSTANCE = new SdkInitializer();

    public Context context;
    public final OmsdkInfo omsdkInfo = new OmsdkInfo();
    private String ifv;

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    /** One random id per app install run, kept for the initializer's life. */
    public synchronized String getIfv(Context context) {
        if (ifv == null) {
            ifv = UUID.randomUUID().toString();
        }
        return ifv;
    }

    public static final class OmsdkInfo {
        public String partnerName;
    }
    public final List<Object[]> sessions = new ArrayList<>();

    public void onSession(String sessionId, InitResponse config, String token) {
        sessions.add(new Object[]{sessionId, config, token});
    }
}
