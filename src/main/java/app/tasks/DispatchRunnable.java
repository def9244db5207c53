/*
 * Runs one deferred action per instance, picked by the integer kind given to the constructor
 * together with a target and an argument. The run method casts target and argument to the types
 * its branch expects and then calls into that object. Kinds 0 to 6 carry the app's own work:
 * storing a resource list, forcing a high-priority event send that releases a latch, opening a
 * URL, showing a splash ad, checking for an app update, querying billing products and saving ad
 * data. Kinds 7 to 28 and the default branch forward the pair to static helpers of the ad SDK
 * classes.
 */
package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import com.android.billingclient.api.QueryProductDetailsParams;
import com.norbenor.activity.GSDActivityHelper;
import com.norbenor.applovin.core.ad.GSDAdSplash;
import com.norbenor.google.GSDGooglePlayCoreMgr;
import com.norbenor.pay.GSDPayData;
import com.norbenor.room.GSDAppDatabase;
import com.norbenor.util.debug.GSDDebug;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.D1;
import com.inmobi.media.Hj;
import com.inmobi.media.I2;
import com.inmobi.media.Ik;
import com.inmobi.media.L5;
import com.inmobi.media.Oj;
import com.inmobi.media.U2;
import com.inmobi.media.V1;
import com.inmobi.media.W1;
import com.inmobi.media.gi_2;
import com.inmobi.media.hh_2;
import com.inmobi.media.ih_2;
import com.inmobi.media.k3_2;
import com.inmobi.media.l1_2;
import com.inmobi.media.lk_2;
import com.inmobi.media.qj_2;
import com.inmobi.media.zc_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.sdk.controller.v_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import app.ads.data.AdDataEntity;
import app.ads.data.ExecuteOnConnection;
import app.ads.data.SharedStateHolder;
import app.device2.ForegroundHandlerHolder;
import billing.BillingManager;
import constants.AppConstants;
import dbcore.DatabaseBase;
import flexible.FlexibleUpdateListener;
import functions.Receiver;
import functions.Supplier;
import app.helpers.UpdateHolder;
import app.helpers.UiHelpers;
import productdetails.ProductDetailsCallback;
import reference.ReferenceUpdater;
import firebase.config.RemoteConfigHelper;
import runtime.PrivacyScreen;
import runtime.TransportImpl;
import sender.EventSender;
import app.device.DeviceSettings;
import app.storage.ConfigManager;
import strategy.SamplingStrategy;
import app.update.UpdateSuccessListener;
import priority.Priority;
import transport.Transport;
import transport.TransportContext;

/**
 * Runnable that performs one of several deferred actions, selected by {@code kind},
 * on the given target and argument.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Picks the branch in run: 0 to 28 each have a case, and any other value, negatives included,
     * goes to the default branch.
     */
    public final int kind;
    /**
     * Cast in run to the type that the chosen branch expects, so a target that does not match its
     * kind throws ClassCastException when the task runs.
     */
    public final Object target;
    public final Object argument;

    /**
     * Stores all three values without checking them; a mismatch only shows up later, when run
     * executes.
     */
    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Used only by kind 5: it stays 2 when the product type is "subs" and becomes 1 for any
        // other type string.
        int iap_type_consume = 2;
        Object argument = this.argument;
        Object awfulObj = this.target;
        switch (kind) {
            case 0:
                {

                    // Kind 0 writes the new list into the updater's storage under the updater's
                    // own key.
                    ReferenceUpdater updater = (ReferenceUpdater) awfulObj;
                    List newResourceList = (List) argument;
                    Storage storageQueue = (Storage) updater.storage;
                    storageQueue.update((String) updater.key, newResourceList);
                    return;
                }

            case 1:
                {

                    EventSender sender = (EventSender) awfulObj;
                    CountDownLatch toCountDownAfter = (CountDownLatch) argument;
                    try {
                        // A forced send only works when the transport is a TransportImpl; any
                        // other transport gets a warning instead.
                        Transport transportInstance = sender.transport;
                        Priority heighestPriority = Priority.HIGHEST;
                        if (transportInstance instanceof TransportImpl) {
                            // Takes a copy of the transport's context raised to HIGHEST priority,
                            // which is then handed straight to the runtime dispatcher.
                            TransportContext eventToSend = ((TransportImpl) transportInstance).context.withPriority(heighestPriority);

                            PrivacyScreen runtimeFactoryInstance = PrivacyScreen.getInstance();
                            runtimeFactoryInstance.dispatcher.dispatch(eventToSend, 1);
                        } else {
                            // Log level 5 is Log.WARN, so the warning is written only when that
                            // level is enabled for the tag "TRuntime.ForcedSender".
                            String tag = "TRuntime.".concat("ForcedSender");
                            if (Log.isLoggable(tag, 5))
                                Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transportInstance));
                        }
                    } catch (Exception e) {
                        // send failures are ignored; the latch is released regardless
                    }
                    // Runs after both the send attempt and the wrong-transport warning, so a
                    // thread waiting on this latch is released on every path.
                    toCountDownAfter.countDown();
                    return;
                }
            case 2:
                {
                    GSDActivityHelper activityHelper = (GSDActivityHelper) awfulObj;
                    String some_url = (String) argument;
                    // Kind 2 opens the argument as a URL with an ACTION_VIEW intent, started from
                    // the helper's activity.
                    Uri uri = Uri.parse(some_url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    activityHelper.getActivity().startActivity(intent);
                    return;

                }
            case 3:
                {
                    GSDAdSplash splashAdObj = (GSDAdSplash) awfulObj;
                    String isOnResumeInMsg = (String) argument;
                    // Kind 3 passes the argument string through unchanged to the app-open ad's
                    // showAd.
                    splashAdObj.appOpenAd.showAd(isOnResumeInMsg);
                    return;
                }
            case 4:
                {
                    GSDGooglePlayCoreMgr inAppMgr = (GSDGooglePlayCoreMgr) awfulObj;
                    String configValueAsString = (String) argument;

                    // An empty argument runs the configured update check, FLEXIBLE_UPDATE_VALUE
                    // runs the flexible flow, and any other string does nothing.
                    if (configValueAsString.isEmpty()) {

                        long configValue = RemoteConfigHelper.getLong(AppConstants.UPDATE_CONFIG_KEY);
                        GSDDebug.LogD("acme_google_play_core", AppConstants.UPDATE_CONFIG_KEY + "=" + configValue);
                        // The remote value works as a mode: 0 or below turns the check off, 3
                        // returns as well, 2 later sets type 1, and other positive values such as
                        // 1 leave type 0.
                        if (configValue <= 0 || configValue == 3)
                            return;
                        // The strategy is created lazily once and then kept on the manager, so
                        // later runs reuse the same object and overwrite its type.
                        if (inAppMgr.samplingStrategy == null) {
                            inAppMgr.samplingStrategy = new SamplingStrategy(2);
                        }

                        SamplingStrategy updateManager = inAppMgr.samplingStrategy;
                        Activity activity = inAppMgr.getActivity();
                        updateManager.type = 0;
                        // Reads the same config key a second time to choose between type 0 and
                        // type 1.
                        long immediate = RemoteConfigHelper.getLong(AppConstants.UPDATE_CONFIG_KEY);
                        if (immediate == 2) {
                            updateManager.type = 1;
                        }
                        // In mode 0, the cancel flag that GSDGooglePlayCoreMgr stores skips the check.
                        // Mode 1 never reads it.
                        if (updateManager.type == 0) {
                            SharedPreferences preferences = DeviceSettings.getPreferences();
                            if (preferences != null)
                                if (preferences.getBoolean(config.AppConstants.updateCanceledKey, false)) {
                                    return;
                                }
                        }
                        UpdateHolder serviceLocator = (UpdateHolder) UiHelpers.getServiceLocator(activity);
                        // The update info request is asynchronous; the listener receives the
                        // strategy, the update holder, the activity and the value 1, and acts on
                        // the result when it arrives.
                        serviceLocator.requestUpdateInfo().addOnSuccessListener(new UpdateSuccessListener(updateManager, serviceLocator, activity, 1));
                    } else if (configValueAsString.equals(AppConstants.FLEXIBLE_UPDATE_VALUE)) {

                        // The flexible path also makes sure the strategy exists, but it ignores
                        // the remote mode value and the cancel flag.
                        if (inAppMgr.samplingStrategy == null) {
                            inAppMgr.samplingStrategy = new SamplingStrategy(2);
                        }
                        SamplingStrategy UpdateManager = inAppMgr.samplingStrategy;
                        Activity activity2 = inAppMgr.getActivity();
                        UpdateHolder manager = (UpdateHolder) UiHelpers.getServiceLocator(activity2);
                        manager.requestUpdateInfo().addOnSuccessListener(new FlexibleUpdateListener(manager, activity2));
                        GSDDebug.LogD("acme_google_play_core", "updateFlexible");
                    }
                    return;
                }
            case 5:
                {

                    BillingManager instance = (BillingManager) awfulObj;
                    String iap_type = (String) argument;
                    // With no billing client, kind 5 reports code 1 with a null payload through
                    // notifyResult and queries nothing.
                    if (instance.billingClient == null) {
                        instance.notifyResult(1, null);
                        return;
                    } else {
                        QueryProductDetailsParams queryParams;
                        // Maps the type string to the numeric pay type: "subs" gives 2 and
                        // anything else, for example "inapp", gives 1.
                        if (!iap_type.equals("subs")) {
                            iap_type_consume = 1;
                        }
                        GSDDebug.LogD("acme_google_pay", "Querying product type: ", iap_type);
                        HashMap iapJSONData = instance.productConfigs;
                        // With a null or empty config map the method only logs and returns, and
                        // notifyResult is not called.
                        if (iapJSONData == null || iapJSONData.isEmpty()) {

                            GSDDebug.LogD("acme_google_pay", "Product configuration information not found.");
                            return;
                        } else {
                            List config = new ArrayList();
                            // Only the first GSDPayData in each entry's list is checked; for
                            // example, for "subs" an entry whose first item has mPayType 2 and a
                            // non-null product id is added.
                            for (Map.Entry entry : (Set<Map.Entry>) instance.productConfigs.entrySet()) {
                                List paramsList = (List) entry.getValue();
                                GSDPayData curretPayDataEntry = (GSDPayData) paramsList.get(0);
                                if (curretPayDataEntry.mPayType == iap_type_consume && curretPayDataEntry.mProductId != null) {
                                    QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                                            .setProductId(curretPayDataEntry.mProductId)
                                            .setProductType(iap_type).build();
                                    config.add(product);
                                    GSDDebug.LogD("acme_google_pay", "Product ID being queried:", curretPayDataEntry.mProductId);
                                }
                            }
                            // When no product matched, the method logs which kind was missing and
                            // returns without querying.
                            if (config.isEmpty()) {
                                if (iap_type_consume == 1) {
                                    GSDDebug.LogD("acme_google_pay", "Unable to find consumption product configuration information.");
                                    return;
                                } else {
                                    GSDDebug.LogD("acme_google_pay", "Subscription product configuration information not found.");
                                    return;
                                }
                            } else {
                                queryParams = QueryProductDetailsParams.newBuilder()
                                        .setProductList(config).build();
                            }

                        }
                        // The callback receives both the string and the numeric type, so it can
                        // handle the async result of either product kind.
                        instance.billingClient.queryProductDetailsAsync(queryParams, new ProductDetailsCallback(instance, iap_type, iap_type_consume));
                        return;
                    }
                }
            case 6:

                ConfigManager configManager = (ConfigManager) awfulObj;
                AdDataEntity entity = (AdDataEntity) argument;
                // Kind 6 saves the ad data entity through the ad data DAO taken from the config
                // manager's database.
                SharedStateHolder adDataDao = ((GSDAppDatabase) configManager.database).getAdDataDao();
                DatabaseBase roomDatabase = (DatabaseBase) adDataDao.primary;
                // The entity is written through a callable run on the ad data
                // DAO's primary database.
                ExecuteOnConnection transactionCallable = new ExecuteOnConnection(adDataDao, entity, 0);
                // Runs the callable with the flags false and true on the DAO's primary database.
                ForegroundHandlerHolder.runOnDatabase(roomDatabase, false, true, transactionCallable);
                return;
            case 7:
                // From here on, each kind forwards the target and argument, cast to the parameter
                // types of one static SDK helper, and does nothing else itself.
                InMobiBanner.a((InMobiBanner) awfulObj, (Supplier) argument);
                return;
            case 8:
                D1.a((Context) awfulObj, (D1) argument);
                return;
            case 9:
                Ik.a((Ik) awfulObj, (AdMetaInfo) argument);
                return;
            case 10:
                Ik.a((Ik) awfulObj, (String) argument);
                return;
            case 11:
                Ik.a((Ik) awfulObj, (V1) argument);
                return;
            case 12:
                Ik.a((Ik) awfulObj, (lk_2) argument);
                return;
            case 13:
                Ik.a((Ik) awfulObj, (InMobiAdRequestStatus) argument);
                return;
            case 14:
                // Kinds 14 to 16 all take the Context as the argument and differ in the type of
                // the target: a Map, WindowInsets or an Integer.
                L5.a((Map) awfulObj, (Context) argument);
                return;
            case 15:
                L5.b((WindowInsets) awfulObj, (Context) argument);
                return;
            case 16:
                L5.a((Integer) awfulObj, (Context) argument);
                return;
            case 17:
                Oj.a((Intent) awfulObj, (Context) argument);
                return;
            case 18:
                W1.a((W1) awfulObj, (RelativeLayout) argument);
                return;
            case 19:
                gi_2.d((gi_2) awfulObj, (String) argument);
                return;
            case 20:
                ih_2.a((Receiver) awfulObj, (hh_2) argument);
                return;
            case 21:
                k3_2.a((U2) awfulObj, (k3_2) argument);
                return;
            case 22:
                l1_2.a((l1_2) awfulObj, (lk_2) argument);
                return;
            case 23:
                qj_2.a((Hj) awfulObj, (Bitmap) argument);
                return;
            case 24:
                zc_2.a((I2) awfulObj, (zc_2) argument);
                return;
            case 25:
                InMobiSdk.b((SdkInitializationListener) awfulObj, (String) argument);
                return;
            case 26:
                // Kind 26 hands a Runnable and a CountDownLatch to the thread manager's helper
                // together.
                IronSourceThreadManager.b((Runnable) awfulObj, (CountDownLatch) argument);
                return;
            case 27:
                LevelPlayNativeAd.b((LevelPlayNativeAd) awfulObj, (IronSourceError) argument);
                return;
            case 28:
                v_2.b((v_2) awfulObj, (String) argument);
                return;
            default:
                // Any kind outside 0 to 28 casts both the target and the argument to String, so
                // other types throw ClassCastException.
                com.mbridge.msdk.config.component.common.util.c_2.c((String) awfulObj, (String) argument);
                return;
        }
    }
}
