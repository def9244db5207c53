package app.core;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import org.json.JSONObject;

import app.ixlerio.SessionHolder;
import app.store.CyreLioClient;
import sqlhelper.HelperConfig;

/**
 * Hub of the CyreLio analytics client: its core settings, client, session clock and event storage.
 * An instance is also the reward listener of a shown rewarded ad; the reward itself is reported when
 * the ad finishes.
 */
public final class SdkHelper implements OnUserEarnedRewardListener {
    /** Core settings of the analytics client, set when it starts. */
    public static final class Core {
        public Context context;
        public JSONObject sdkProperties;
        public String appId;
        public boolean debug;

        public Context getContext() {
            return context;
        }
    }

    /** Takes a user or property event into the event queue. */
    public interface EventStorage {
        void store(String type, JSONObject properties, long time);
    }

    public static long peekTimestamp;

    private static final Core core = new Core();
    private static final CyreLioClient client = new CyreLioClient();
    public static EventStorage eventStorage = QueuedEventStorage.INSTANCE;

    public static Core getCoreInstance() {
        return core;
    }

    public static Core getDefaultInstance() {
        return core;
    }

    public static CyreLioClient getSdkInstance() {
        return client;
    }

    public static EventStorage storage() {
        return eventStorage;
    }

    public static SessionHolder timeSync() {
        return SessionHolder.Companion.getLazyInstance().getValue();
    }

    /** The open-helper settings of a database kept in this context. */
    public static HelperConfig createDeviceInfo(Context context) {
        return new HelperConfig(context);
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        Log.d("SdkHelper", "onUserEarnedReward");
    }

    private static final trackercore.TrackerCore trackerCore = new trackercore.TrackerCore();

    /** Gives the core the application context when it has none yet. */
    public void checkInit() {
        if (core.context == null) {
            core.context = services.ServiceLocator.getContext();
        }
    }

    public static trackercore.TrackerCore getTrackerCore() {
        return trackerCore;
    }

    private static final app.analytics.EventTracker tracker = new app.analytics.EventTracker();

    /** The client's event tracker (events the client sends by itself, such as #app_install). */
    public static app.analytics.EventTracker getTracker() {
        return tracker;
    }

    /** The tracker's start-up settings as the install report reads them. */
    public static final class Settings {
        public final String channel;

        public Settings(String channel) {
            this.channel = channel;
        }
    }

    /** The settings that MiscUtils.initialize stored (the channel lives in he.e_2.u().f). */
    public static Settings getInstance() {
        return new Settings(he.e_2.u().f);
    }
}
