/*
 * Forwards Activity lifecycle callbacks to the SDK adapters registered with the adapter manager,
 * and keeps pause timing in the shared EventTracker. onPause, onResume and onDestroy walk every
 * registered adapter. onActivityResult and onNewIntent route only to specific adapters looked up
 * by key, and onNewIntent finishes with the subclass's handleIntent. onDestroy empties the adapter
 * map afterwards, so later lifecycle calls reach no adapter.
 */
package com.norbenor.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import analytics.EventTracker;

import callback.CallBack;
import callback.MessageHandlerCallback;

import com.norbenor.adapter.AdapterBase;
import com.norbenor.adapter.LibInfoBase;
import com.norbenor.util.debug.GSDDebug;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

import notification.EventType;

import pay.PayAdapter;

import service.ServiceLocator;

public abstract class BaseActivity extends LibInfoBase {
    public MessageHandlerCallback sdkManager;

    public CallBack settings;

    public boolean loaded;
    public boolean destroyed;
    public boolean pendingResume;
    public boolean resumed;

    public Application application;

    /**
     * Holding the activity weakly lets it be collected; getActivity then returns null, as it does
     * when no reference was ever set.
     */
    public WeakReference activityRef;

    public boolean paused;

    public abstract void handleIntent(Intent intent);

    public final Activity getActivity() {
        if (activityRef != null) {
            return (Activity) activityRef.get();
        }
        return null;
    }

    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        GSDDebug.LogD("gsd_common", "OnActivityResult requestCode:", GSDDebug.LogStr(requestCode), ";resultCode:", GSDDebug.LogStr(resultCode));

        // Only request code 99007 reaches the Play Core adapter. The Play Games adapter receives
        // every result, including 99007.
        if (requestCode == 99007) {
            AdapterBase googlePlayCoreAdapter = ServiceLocator.getAdapterManager().getAdapter("gsd_google_play_core");
            if (googlePlayCoreAdapter != null) {
                googlePlayCoreAdapter.onActivityResult(requestCode, resultCode, data);
            }
        }

        AdapterBase googleGameServices = ServiceLocator.getAdapterManager().getAdapter("gsd_google_play_games");
        if (googleGameServices != null) {
            googleGameServices.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final void onDestroy() {
        // The flag is set before any adapter work, so it stays true even if an adapter throws.
        this.destroyed = true;
        try {
            GSDDebug.LogD("app onDestroy");
            try {
                Map<String, AdapterBase> adapters = ServiceLocator.getAdapterManager().adapters;
                Iterator<Map.Entry<String, AdapterBase>> iterator = adapters.entrySet().iterator();

                Map.Entry<String, AdapterBase> entry;
                // If one adapter's onDestroy throws, the loop stops and the remaining adapters are
                // skipped. The map is still cleared below.
                while (iterator.hasNext()) {
                    entry = iterator.next();
                    GSDDebug.LogD("gsd_common", "app onDestroy ", entry.getKey());
                    entry.getValue().onDestroy();
                }

            } catch (Exception e) {
                GSDDebug.LogE("gsd_common", new Exception("activity onDestroy " + e.getMessage()));
            }

            // After clearing, onPause and onResume iterate an empty map and getAdapter lookups
            // find nothing.
            ServiceLocator.getAdapterManager().adapters.clear();

            ServiceLocator.getReporter().report(EventType.GSDFBCrashlytics, "9710d6706dc90693726752f7708ea5f5", "activity service onDestroy");
        } catch (Exception e) {
            GSDDebug.LogE("gsd_common", e);
        }
    }

    public final void onNewIntent(Intent intent) {
        AdapterBase fcmAdapter = ServiceLocator.getAdapterManager().getAdapter("gsd_fcm");
        if (fcmAdapter != null) {
            fcmAdapter.onNewIntent(intent);
        }
        // The adapters are told in a fixed order: FCM, then the two pay adapters, then the
        // subclass through handleIntent.
        PayAdapter payAdapter = (PayAdapter)ServiceLocator.getAdapterManager().getAdapter("gsd_ru_store_pay");
        if (null != payAdapter) {
            payAdapter.onNewIntent(intent);
        }
        PayAdapter xsollaPayAdapter = (PayAdapter) ServiceLocator.getAdapterManager().getAdapter("gsd_xsolla_pay");
        if (null != xsollaPayAdapter) {
            xsollaPayAdapter.onNewIntent(intent);
        }
        handleIntent(intent);
    }

    public final void onPause() {
        // Marks that the app has been in the background, which the lifecycle observer reads on
        // the way back.
        this.paused = true;
        EventTracker eventTracker = ServiceLocator.getEventTracker();
        eventTracker.paused = true;
        // The pause moment is stamped only once the tracker is finished; onResume subtracts it.
        // For example, a pause at 10000 ms and a resume at 13000 ms adds 3000 to pausedTime.
        if (eventTracker.finished) {
            eventTracker.totalDuration = System.currentTimeMillis();
        }

        try {
            Map<String, AdapterBase> adapters = ServiceLocator.getAdapterManager().adapters;
            Iterator<Map.Entry<String, AdapterBase>> iterator = adapters.entrySet().iterator();

            Map.Entry<String, AdapterBase> entry;
            // An exception from one adapter ends the loop for the rest and is logged with its
            // message.
            while (iterator.hasNext()) {
                entry = iterator.next();
                GSDDebug.LogD("gsd_common", "app onPause ", entry.getKey());
                entry.getValue().onPause();
            }

        } catch (Exception e) {
            GSDDebug.LogE("gsd_common", new Exception(com.moloco.sdk.service_locator.c_2.g(e, new StringBuilder("Activity onPause "))));
        }
    }

    public final void onResume() {
        EventTracker eventTracker = ServiceLocator.getEventTracker();
        // A zero totalDuration means no pause was stamped, so no time is added.
        if (eventTracker.finished && eventTracker.totalDuration > 0L) {
            eventTracker.pausedTime = eventTracker.pausedTime + System.currentTimeMillis() - eventTracker.totalDuration;
        }

        eventTracker.paused = false;

        try {
            Map<String, AdapterBase> adapters = ServiceLocator.getAdapterManager().adapters;
            Iterator<Map.Entry<String, AdapterBase>> iterator = adapters.entrySet().iterator();

            Map.Entry<String, AdapterBase> entry;
            // Adapters are resumed after the tracker is unpaused; as in onPause, the first
            // exception ends the loop.
            while (iterator.hasNext()) {
                entry = iterator.next();
                GSDDebug.LogD("gsd_common", "app onResume ", entry.getKey());
                entry.getValue().onResume();
            }

        } catch (Exception e) {
            GSDDebug.LogE("gsd_common", new Exception(com.moloco.sdk.service_locator.c_2.g(e, new StringBuilder("Activity onResume "))));
        }

        if (this.pendingResume) {
            this.pendingResume = false;
        }
    }

}
