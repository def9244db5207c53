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

    public android.support.v4.media.AdAssetBinder adAssetBinder = new android.support.v4.media.AdAssetBinder(3);
    public final RequestState requestState = new RequestState();
    public final update.ReferenceUpdater updater = new update.ReferenceUpdater(new InitHolder(this));
    public long firstLaunch;
    public final BidMachineCore sdk = BidMachineCore.get();
    public volatile boolean prepared;

    public void prepare() {
        prepared = true;
    }
}
