/*
 * Starts a set of SDK adapters for a Unity game and relays their callbacks to Unity. onCreate
 * names the Unity receiver object in StringLookup.otherString, and every UnitySendMessage call
 * here targets that name. The procedureInitSDK override then runs each init step in a fixed order.
 * Most steps create a process-wide singleton in a static instance field only when it is null and
 * register it once with the ServiceLocator adapter manager under a string name. AppLovin MAX
 * starts last and is deferred: initAllData hops to the UI thread, initSdkByMain sends message 4000
 * with a 300 ms delay, and myHandler calls initAppLovinMax when it arrives.
 */
package com.ralletec;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.emoji2.text.v_2;

import sdkcore.AppComponents;
import app.util.MiscUtils;

import app.device.DeviceSettings;
import app.device.StringUtils;

import listener.ResultCallback;
import callback.CallBack;

import com.alibaba.fastjson2.a;
import com.alibaba.fastjson2.h_2;
import com.alibaba.fastjson2.y_2;
import com.applovin.impl.u8_2;
import com.ditt.mods.Main;
import com.ditt.mods.R;
import com.ralletec.base.BaseAppActivity;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norbenor.ad.GSDAdListener;
import com.norbenor.ad.data.GSDAdInfo;
import com.norbenor.activity.GSDActivityHelper;
import com.norbenor.activity.ActivityActionRunnable;
import com.norbenor.applovin.core.GSDApplovinMaxMgr;
import com.norbenor.model.GSDDeepLinkData;
import com.norbenor.model.GSDFBCData;
import com.norbenor.model.GSDList;
import com.norbenor.pay.GSDPayData;
import com.norbenor.pay.GSDPayList;
import com.norbenor.util.debug.GSDDebug;
import com.singular.sdk.Singular;
import com.singular.sdk.SingularConfig;
import com.unity3d.player.UnityPlayer;

import trackercore.TrackerInitTask;
import trackercore.TrackerCore;

import consent.cmp.CmpManager;

import constants.AppConstants;

import app.core.SdkHelper;

import executor.TaskRunner;

import app.ixlerio.DispatchRunnable2;

import reflect.AppLog;

import app.player.internal.CallbackDispatcher;
import app.player.internal.ActionRunnable;

import app.strings.StringLookup;

import callback.AdController;

import sdk.Analytics;
import services.ServiceLocator;
import cyrelio.CyreLioTracker;
import cyrelio.TrackerReadyCallback;
import notification.EventType;
import firebase.config.FirebaseTracker;
import firebase.config.RemoteConfigHelper;
import app.singular.SingularReporter;
import crash.CrashTester;
import pay.PayListener;
import pay.GooglePayManager;
import pay.PayManagerBase;
import pangle.PangleTracker;
import remoteconfig.RemoteConfigComponent;
import pe.e_2;
import remoteconfig.SettingsTask;
import consent.ConsentClient;
import consent.ConsentComponent;
import jobs.AdapterJob;
import attribution.AttributionInfo;
import playgames.GooglePlayGamesListener;
import app.dispatch2.GooglePlayGamesAdapter;

public class GSDAppActivity extends BaseAppActivity {

    boolean initSdk = false;
    GSDAppActivity m_AppActivity;

    //APPLOVIN
    final int AppLovinMax = 4000;
    /**
     * The handler is bound to the main looper, so initAppLovinMax runs on the UI thread whichever
     * thread sends the message; only what == AppLovinMax (4000) is acted on, and any other message
     * code is dropped silently.
     */
    @SuppressLint("HandlerLeak")
    protected Handler myHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AppLovinMax:
                    initAppLovinMax();
                    break;
            }
        }
    };

    /**
     * FIREBASE
     */
    public static void sendFirebaseList(GSDList list) {
        // Static entry point that delegates to logFirebaseList, so it needs no activity instance.
        logFirebaseList(list);
    }

    /**
     * Only schedules work and returns at once: the runnable calls initSdkByMain on the UI thread,
     * which queues the delayed AppLovin message, so AppLovin is not ready when procedureInitSDK
     * continues to Play Games.
     */
    private void initAllData() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initSdkByMain();
            }
        });
    }

    /**
     * Both ad callbacks serialize the GSDAdInfo with a.d and an empty y_2 array, then pass it to
     * Unity under their own method name. Any exception from Init is printed and swallowed, so a
     * failed ad setup cannot escape handleMessage.
     */
    private void initAppLovinMax() {
        try {
            GSDApplovinMaxMgr.Init(new GSDAdListener() {
                @Override
                public void onAdStatusListen(GSDAdInfo gsdAdInfo) {
                    UnityPlayer.UnitySendMessage(StringLookup.otherString, AppConstants.onAdStatusListen, a.d(gsdAdInfo, new y_2[0]));
                }

                @Override
                public void onVideoAdReward(GSDAdInfo gsdAdInfo) {
                    UnityPlayer.UnitySendMessage(StringLookup.otherString, AppConstants.onVideoAdReward, a.d(gsdAdInfo, new y_2[0]));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initCMP() {
        // The consent result is ignored: this callback has an empty body, so nothing reaches Unity
        // from the CMP request.
        ResultCallback cmpListener = new ResultCallback() {
            @Override
            public void onCallBack(int code, String extData) {
            }
        };
        // Create-once guard: when the activity is recreated in the same process, the existing
        // CmpManager is reused and "gsd_google_cmp" is not registered a second time.
        if (CmpManager.instance == null) {
            CmpManager.instance = new CmpManager();
            ServiceLocator.getAdapterManager().addAdapters("gsd_google_cmp", CmpManager.instance);
        }
        CmpManager.instance.onRequest(null, 0, cmpListener);
    }

    /**
     * Configures CyreLio from config strings and then submits two background tasks. The outer try
     * means that any failure, such as bad JSON or a missing activity, skips the remaining setup
     * and is only logged.
     */
    private void initCyreLio() {
        if (CyreLioTracker.instance == null) {
            CyreLioTracker.instance = new CyreLioTracker();
            ServiceLocator.getAdapterManager().addAdapters("gsd_cyrelio", CyreLioTracker.instance);
            // sentFlag (user properties may be sent) is set only when the tracker is first created.
            ServiceLocator.getSettings().sentFlag = true;
        }

        ServiceLocator.getEventBus().subscribe(EventType.CyreLio, CyreLioTracker.instance);
        try {
            String datakey_cyrelio = ServiceLocator.getConfig().getOtherString("6e024186587451da7ffc0005c16a962a");
            // A blank or placeholder value leaves eventPrefix as it was and logs an error, but
            // setup continues and uses that prefix below.
            if (!StringUtils.isBlankOrPlaceholder(datakey_cyrelio)) {
                CyreLioTracker.instance.eventPrefix = datakey_cyrelio;
            } else {
                GSDDebug.LogE("gsd_cyrelio", "cyrelio app id is null");
            }
            String extendValue = ServiceLocator.getConfig().getOtherString("56f48396e9f51f0ac764e766d8ca1a39");
            h_2 extendJson = null;
            if (!StringUtils.isBlankOrPlaceholder(extendValue)) {
                // A parse failure here drops to the outer catch and skips the rest of the
                // CyreLio setup.
                extendJson = com.alibaba.fastjson2.a.c(extendValue);
            }
            String defaultValue = ServiceLocator.getConfig().getOtherString("a05ccb98265876e1817c0ddcd910d8fe");
            h_2 defaultJson = null;
            if (!StringUtils.isBlankOrPlaceholder(defaultValue)) {
                defaultJson = com.alibaba.fastjson2.a.c(defaultValue);
            }
            // The lookup key comes from the extend JSON; if that JSON is absent or its lookup
            // returns null, "Default" is used. That key then selects tempValue from the default
            // JSON, and with no default JSON tempValue stays "".
            String tempKey = null;
            if (extendJson != null) {
                tempKey = extendJson.l("");
            }
            if (tempKey == null) {
                tempKey = "Default";
            }
            String tempValue = "";
            if (defaultJson != null) {
                tempValue = defaultJson.l(tempKey);
            }


            String tempChannel = ServiceLocator.getConfig().getOtherString("414536622e5676ba86cb159431a49817");
            // Unlike the keys above, only an empty channel is replaced here, by "gp"; a
            // placeholder value is passed through.
            if (StringUtils.isEmpty(tempChannel)) {
                tempChannel = "gp";
            }
            // Needs CyreLioTracker.instance.getActivity() to be non-null; if it is null, the
            // resulting exception falls to the outer catch, and neither background task below is
            // submitted.
            MiscUtils.initialize(CyreLioTracker.instance.getActivity().getApplication(), CyreLioTracker.instance.eventPrefix, tempValue, tempChannel, GSDDebug.IsLogcatData());

            TrackerReadyCallback readyCallback = new TrackerReadyCallback(CyreLioTracker.instance);
            SdkHelper sdkHelper = Analytics.sdkHelper;
            // checkInit runs before the tracker core is read, so getTrackerCore returns a core
            // that has been set up. The init task then runs on TaskRunner with readyCallback to
            // signal the tracker.
            sdkHelper.checkInit();
            TrackerCore trackerCore = SdkHelper.getTrackerCore();
            TaskRunner.getInstance().execute(new TrackerInitTask(trackerCore, readyCallback));
            // A separate try means a failure while queuing the adapter job is logged without
            // undoing the tracker init task that was already submitted.
            try {
                AdapterJob adapterJob = new AdapterJob(CyreLioTracker.instance, 4);
                sdkHelper.checkInit();
                TaskRunner.getInstance().execute(new DispatchRunnable2(0, adapterJob));
            } catch (Exception e) {
                GSDDebug.LogE("gsd_cyrelio", e);
            }

        } catch (Exception e) {
            GSDDebug.LogE("gsd_cyrelio", e);
        }
    }

    /**
     * Sets up the Firebase tracker, its remote-config settings and fetch, optional consent, and
     * then a crash-test helper. The tracker is marked enabled and ready even when the
     * remote-config part throws.
     */
    private void initFirebase() {
        u8_2 remoteConfigListener = new u8_2(11);
        if (FirebaseTracker.instance == null) {
            FirebaseTracker.instance = new FirebaseTracker();
            ServiceLocator.getAdapterManager().addAdapters("gsd_firebase", FirebaseTracker.instance);
        }
        FirebaseTracker tracker = FirebaseTracker.instance;
        ServiceLocator.getEventBus().subscribe(EventType.FirebaseEvent, tracker);
        RemoteConfigHelper.adHelper = remoteConfigListener;
        ServiceLocator.getMainThread().post(new ActionRunnable(tracker, 14));
        // fall back to 60 when no fetch timeout is configured
        if ((tracker.refreshSeconds = ServiceLocator.getConfig().getOtherInteger("9f67b94a60d95f46953b74a1587c4253")) == 0) {
            tracker.refreshSeconds = 60;
        }
        FirebaseAnalytics analytics = tracker.analytics = FirebaseAnalytics.getInstance(tracker.getActivity());
        // App info is loaded on demand so DeviceSettings.channel holds a value before it is read.
        if (DeviceSettings.appInfo == null) {
            DeviceSettings.loadAppInfo();
        }
        String channel = DeviceSettings.channel;
        analytics.a.zzb("Channel", channel);
        tracker.analytics.a.zza(Boolean.TRUE);
        tracker.analytics.a.zzb("allow_personalized_ads", "true");
        try {
            // Whether consent gets enabled comes from a boolean resource. It is read inside the
            // try, so a failed lookup skips remote-config setup as well.
            boolean consentEnabled = DeviceSettings.getBooleanResource(R.drawable.darrowup);
            tracker.remoteConfig = ((RemoteConfigComponent) AppComponents.getInstance().get(RemoteConfigComponent.class)).getDefault();
            v_2 settingsBuilder = new v_2(5);
            if (GSDDebug.IsDebug()) {
                settingsBuilder.c = 10L;
            }
            long timeout = tracker.refreshSeconds;
            // Example: a configured value of -5 throws here. The catch logs it, so fetch, apply
            // and consent are all skipped, while lines after the catch still run.
            if (timeout < 0L) {
                throw new IllegalArgumentException(String.format("Fetch connection timeout has to be a non-negative number. %d is an invalid argument",
                        timeout));
            }
            settingsBuilder.b = timeout;
            v_2 settings = new v_2(settingsBuilder, 0);
            e_2 remoteConfig = tracker.remoteConfig;
            SettingsTask settingsTask = new SettingsTask(0, remoteConfig, settings);
            // Tasks.call queues the settings task on the given executor and does not wait for it,
            // so the fetch and apply below are issued without waiting on its Task.
            Tasks.call(remoteConfig.c, settingsTask);
            tracker.fetchRemoteConfig();
            tracker.applyRemoteConfig(null);
            if (consentEnabled) {
                AppComponents components = AppComponents.getInstance();
                Preconditions.checkArgument(true, "Null is not a valid value of FirebaseApp.");
                ((ConsentClient) components.get(ConsentComponent.class)).setEnabled(true).addOnCompleteListener(new u8_2(0));
            }
        } catch (Exception e) {
            GSDDebug.LogE("gsd_firebase", e);
        }
        // Runs after the try/catch, so the tracker is enabled and notified as ready even when
        // remote-config setup failed.
        tracker.trackingEnabled = true;
        tracker.notifyReady();
        if (CrashTester.instance == null) {
            CrashTester.instance = new CrashTester();
        }
        CrashTester crashTester = CrashTester.instance;
        try {
            // The initialized flag limits the event subscription, the posted action and the
            // reflective performance lookup to the first call in the process.
            if (!crashTester.initialized) {
                crashTester.initialized = true;
                crashTester.testCrash = false;
                ServiceLocator.getEventBus().subscribe(EventType.GSDFBCrashlytics, crashTester);
                ServiceLocator.getMainThread().post(new ActionRunnable(crashTester, 15));
                // The performance class is reached by reflection, by class name only, and only
                // when the crash tester already has an activity.
                if (crashTester.getActivity() != null) {
                    AppLog.invokeStatic("com.norbenor.firebase.core.perf.FBPerformance", "getInstance");
                }
            }
        } catch (Exception e) {
            GSDDebug.LogE("gsd_firebase_crashlytics", e);
        }
    }

    /**
     * Each payment callback ignores a null payload and otherwise sends it to Unity as a.d JSON.
     */
    private void initGooglePay() {
        PayListener payListener = new PayListener() {
            @Override
            public void onPaymentDataList(GSDPayList payList) {
                if (payList != null) {
                    UnityPlayer.UnitySendMessage(StringLookup.otherString, AppConstants.onPaymentDataList, a.d(payList, new y_2[0]));
                }
            }

            @Override
            public void onPaymentReturnMoreData(GSDPayData gsdPayData, GSDPayList payList) {
                if (gsdPayData != null) {
                    UnityPlayer.UnitySendMessage(StringLookup.otherString, AppConstants.onPaymentReturnMoreData, a.d(gsdPayData, new y_2[0]));
                }

                if (payList != null) {
                    UnityPlayer.UnitySendMessage(StringLookup.otherString, AppConstants.onPaymentDataList, a.d(payList, new y_2[0]));
                }
            }

            @Override
            public void onRecheckReturnData(GSDPayData gsdPayData) {
                if (gsdPayData == null) {
                    return;
                }

                UnityPlayer.UnitySendMessage(StringLookup.otherString, AppConstants.onRecheckReturnData, a.d(gsdPayData, new y_2[0]));
            }
        };
        if (GooglePayManager.instance == null) {
            GooglePayManager.instance = new GooglePayManager();
            ServiceLocator.getAdapterManager().addAdapters("gsd_google_pay", GooglePayManager.instance);
        }
        PayManagerBase payManager = GooglePayManager.instance;
        // The listener is replaced on every call, so only the newest activity's callbacks are
        // active.
        payManager.payMgrListener = payListener;
        if (payManager == null) {
            GooglePayManager.instance = new GooglePayManager();
            ServiceLocator.getAdapterManager().addAdapters("gsd_google_pay", GooglePayManager.instance);
        }
        GooglePayManager.instance.initActivity();
    }

    private void initPangle() {
        if (PangleTracker.instance == null) {
            PangleTracker.instance = new PangleTracker();
            ServiceLocator.getAdapterManager().addAdapters("gsd_pangle_track", PangleTracker.instance);
        }

        PangleTracker pangleTracker = PangleTracker.instance;
        // The enabled flag is cleared before start, so start runs with tracking switched off.
        pangleTracker.enabled = false;
        pangleTracker.start();
    }

    private void initSingular() {

        // Deep-link data is cast to GSDDeepLinkData before serializing; a payload of another type
        // throws, and the exception is printed and not forwarded.
        CallBack singularOnDeeplinkResolution = new CallBack() {
            @Override
            public void onCallBack(Object data) {
                if (data != null) {
                    try {
                        GSDDeepLinkData temp = (GSDDeepLinkData) data;

                        UnityPlayer.UnitySendMessage(StringLookup.otherString, AppConstants.onDeepLink, a.d(temp, new y_2[0]));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // Attribution is forwarded through AttributionInfo.toString() rather than the a.d
        // serializer used for the other payloads.
        CallBack singularOnFirstInstallationAttribution = new CallBack() {
            @Override
            public void onCallBack(Object data) {
                if (data != null) {
                    try {
                        UnityPlayer.UnitySendMessage(StringLookup.otherString, AppConstants.onAttribution, ((AttributionInfo) data).toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        if (SingularReporter.instance == null) {
            SingularReporter.instance = new SingularReporter();
            ServiceLocator.getAdapterManager().addAdapters("gsd_singular", SingularReporter.instance);
        }
        SingularReporter reporter = SingularReporter.instance;
        reporter.primaryConfig = singularOnDeeplinkResolution;
        reporter.secondaryConfig = singularOnFirstInstallationAttribution;
        String api_key = ServiceLocator.getConfig().getOtherString("79abb0c5522e1416743f82798b713754");
        String secret_key = ServiceLocator.getConfig().getOtherString("c296a12d964ed715de4f9121f6087730");
        // Both the API key and the secret must be non-empty; otherwise Singular is never
        // initialized, and only an error is logged.
        if (!StringUtils.isEmpty(api_key)
                && !StringUtils.isEmpty(secret_key)
        ) {
            SingularConfig config = new SingularConfig(api_key, secret_key);
            config.withGlobalProperty("app_version", DeviceSettings.getVersionName(), true);
            String event_name = null;
            if (!StringUtils.isEmpty(event_name)) {
                config.withGlobalProperty("dt_id", event_name, true);
            }
            // Device attribution from Singular comes back through a CallbackDispatcher tied to the
            // reporter (action 22).
            config.withSingularDeviceAttribution(new CallbackDispatcher(reporter, 22));
            // primaryConfig was set a few lines above, so event "A" is reported and the singular
            // link is configured with the launching activity's intent, an AdController for action
            // 21 and a timeout argument of 10.
            if (reporter.primaryConfig != null) {
                //REPORT EVENT A
                SingularReporter.reportEvent("A");
                config.withSingularLink(reporter.getActivity().getIntent(), new AdController(reporter, 21), 10L);
            }
            // OAID collection is turned on only when this config value converts to exactly 1.
            if (ServiceLocator.getConfig().getOtherStrToInt("000b7b508e172b0c2d1fb120386ae750") == 1) {
                config.withOAIDCollection();
            }
            Singular.init(reporter.getActivity(), config);
            // Tracking that was stopped earlier is resumed right after init, so Singular reports
            // again from this launch on.
            if (Singular.isAllTrackingStopped()) {
                Singular.resumeAllTracking();
            }
        } else {
            GSDDebug.LogE("gsd_singular", "sdk_key or sdk_secret is null");
        }
    }

    /**
     * Debug builds also log each entry's key, value and source. Entries have no separator, so two
     * entries print as "mKey:a,mValue:1,mSource:xmKey:b,...". The list always goes to Unity as
     * list.toString(), and a null list sends "".
     */
    private static void logFirebaseList(GSDList list) {
        if (GSDDebug.IsDebug() && list != null) {
            StringBuilder tempMsg = new StringBuilder();
            for (int i = 0; i < list.mValue.size(); i++) {
                tempMsg.append("mKey:");
                tempMsg.append(((GSDFBCData) list.mValue.get(i)).mKey);
                tempMsg.append(",mValue:");
                tempMsg.append(((GSDFBCData) list.mValue.get(i)).mValue);
                tempMsg.append(",mSource:");
                tempMsg.append(((GSDFBCData) list.mValue.get(i)).mSource);
            }
            GSDDebug.LogD("gsd_firebase", "GSDFirebaseManager onCallBack :" + tempMsg);
        }
        String tempStr = "";
        if (list != null) {
            tempStr = list.toString();
        }
        UnityPlayer.UnitySendMessage(StringLookup.otherString, AppConstants.onFirebaseCallBack, tempStr);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Main.Start2 runs before the base class onCreate.
        Main.Start2(this);
        super.onCreate(savedInstanceState);
        // The Unity receiver name must be set before initSdk, since every callback registered
        // during init sends to it.
        StringLookup.otherString = "GSDPlatformComponent";
        m_AppActivity = this;
        initSdk();
    }

    /**
     * Init order matters: CMP first, then Firebase, pay, CyreLio, Singular and Pangle. An
     * exception escaping any of these skips every later step, including the AppLovin scheduling
     * and Play Games.
     */
    @Override
    public void procedureInitSDK() {
        try {
            GSDActivityHelper tActivityHelper = ServiceLocator.getActivityHelper();
            // The splash action is posted only when the helper has both a splash view and an
            // activity; without one of them the splash step is skipped and init goes on.
            if (tActivityHelper.splashView != null && tActivityHelper.getActivity() != null) {
                ServiceLocator.getMainThread().post(new ActivityActionRunnable(tActivityHelper, 0));
            }

            initCMP();
            initFirebase();
            initGooglePay();
            initCyreLio();
            initSingular();
            initPangle();

            initAllData();

            //Google Play Games
            initGoogleCloudSave();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards each Play Games result string to Unity unchanged, under the matching method name.
     * The listener is assigned before initActivity so it is in place once the adapter starts.
     */
    public void initGoogleCloudSave() {
        GooglePlayGamesListener listener = new GooglePlayGamesListener() {
            @Override
            public void DoCustomCallBack(String data) {
                UnityPlayer.UnitySendMessage(StringLookup.otherString, AppConstants.doCustomCallBack, data);
            }

            @Override
            public void LoginData(String data) {
                UnityPlayer.UnitySendMessage(StringLookup.otherString, AppConstants.loginData, data);
            }

            @Override
            public void OnGetMultipleSnapshots(String data) {
                UnityPlayer.UnitySendMessage(StringLookup.otherString, AppConstants.onGetMultipleSnapshots, data);
            }

            @Override
            public void OnGetSnapshot(String data) {
                UnityPlayer.UnitySendMessage(StringLookup.otherString, AppConstants.onGetSnapshot, data);
            }
        };
        GooglePlayGamesAdapter.getInstance().gpGamesListener = listener;
        GooglePlayGamesAdapter.getInstance().initActivity();
    }

    /**
     * The 300 ms delay defers AppLovin until after the current UI work. Each call queues one more
     * message, and each message runs initAppLovinMax once.
     */
    public void initSdkByMain() {
        myHandler.sendEmptyMessageDelayed(AppLovinMax, 300);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // The helper hands the result on (the update flow's 99007 to Play Core, every result to
            // Play Games); errors are only logged, so they never break the activity result chain.
            ServiceLocator.getActivityHelper().onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            // Only the message text is logged, without the stack trace.
            GSDDebug.LogE("gsd_google_play_games", "GoogleGames onActivityResult :" + e.getMessage());

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
