/*
 * Connects the shared event bus and adapter manager to Google Play store actions. A lazily created
 * singleton registers itself as an adapter and subscribes to GooglePlayCore events once
 * initActivity runs. It then turns each recognised event action into a task posted on the shared
 * task queue, rather than doing the work inside the callback. Activity results either set the
 * updateCanceledKey preference or reset the updateCountKey counter, and a static helper opens the
 * app's store listing.
 */
package com.norbenor.google;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.player.internal.ActionRunnable;

import com.alibaba.fastjson2.a;
import com.norbenor.adapter.AdapterBase;
import com.norbenor.event.GSDEvent;
import com.norbenor.util.debug.GSDDebug;
import com.moloco.sdk.internal.publisher.i0_2;

import config.AppConstants;

import app.tasks.DispatchRunnable;

import events.EventBus;
import notification.EventListener2;
import notification.EventType;

import games.ActionData;

import handlers.PayloadHandler;

import app.media.ReviewHolder;

import strategy.SamplingStrategy;

import services.ServiceLocator;

import app.device.DeviceSettings;

public class GSDGooglePlayCoreMgr extends AdapterBase implements EventListener2 {
    public static GSDGooglePlayCoreMgr instance;
    /**
     * Set outside this class. While it is null, onActivityResult ignores every result, and its
     * type decides whether a non-OK result records the cancelled flag.
     */
    public SamplingStrategy samplingStrategy;
    public ReviewHolder reviewHolder;

    public GSDGooglePlayCoreMgr() {
        logVersionName("gsd_google_play_core", "com.norbenor.google.play.core.BuildConfig");
    }

    /**
     * The first call creates the instance and registers it under "gsd_google_play_core", and later
     * calls return the same object, so calling the constructor directly skips that registration.
     */
    public static GSDGooglePlayCoreMgr getInstance() {
        if (instance == null) {
            instance = new GSDGooglePlayCoreMgr();
            ServiceLocator.getAdapterManager().addAdapters("gsd_google_play_core", instance);
        }
        return instance;
    }

    @Override
    public final void initActivity() {
        ServiceLocator.getEventBus().subscribe(EventType.GooglePlayCore, this);

        // The follow-up dispatch happens only when a "gsd_firebase" adapter exists and a handler
        // is registered for that action; it carries no payload, because all three trailing
        // arguments are null.
        if (ServiceLocator.getAdapterManager().getAdapter("gsd_firebase") != null) {
            EventBus eventBus = ServiceLocator.getEventBus();
            if (eventBus.isRegistered(EventType.GooglePlayCore, "d0f3b027f3fb5f40cc3e790999d28d13")) {
                eventBus.dispatchEvent(EventType.GooglePlayCore, "d0f3b027f3fb5f40cc3e790999d28d13", null, null, null);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        SamplingStrategy s = this.samplingStrategy;
        if (s != null) {
            GSDDebug.LogD("gsd_google_play_core", "Update flow failed! Result code: " + resultCode);
            // -1 is Activity.RESULT_OK. Any other code sets the cancelled flag when the strategy
            // type is 0, while an OK result resets the stored count to 0.
            if (resultCode != -1) {
                if (s.type == 0) {
                    String key = AppConstants.updateCanceledKey;
                    SharedPreferences prefs = DeviceSettings.getPreferences();
                    // Without a preferences object the flag is not written and nothing is
                    // reported.
                    if (prefs != null) {
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean(key, true);
                        editor.apply();
                    }
                }
            } else {
                DeviceSettings.putInt(0, AppConstants.updateCountKey);
            }
        }
    }

    /**
     * activity must be non-null: its package name is read before the try block, so a null throws
     * instead of being logged.
     */
    public static void openStorePage(final Activity activity) {
        String url = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        String key = "market://details?id=" + activity.getPackageName();
        Uri uri = Uri.parse(url);

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The market URI replaces the https data on the same intent, so the first attempt
            // targets an app that handles market links.
            if (key != null && !key.isEmpty()) {
                intent.setData(Uri.parse(key));
            }

            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            } else {
                // When nothing resolves the market URI, a fresh intent with the https URL is
                // started instead; an ActivityNotFoundException from either start lands in the
                // catch.
                intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
            }
            // Reached only when a startActivity call returned without throwing.
            i0_2.a(AppConstants.storeOpened);

        } catch (ActivityNotFoundException anfe) {
            GSDDebug.LogE("gsd_google_play_core", anfe);
            i0_2.a(AppConstants.storeOpenFailed);
        }
    }

    @Override
    public final void onEvent(GSDEvent event) {
        // There is no default branch, so actions other than these four are ignored.
        switch (event.mEventAction) {
            case "e0b9a39fbc7b49519def3b85b972f755":
            case "528745fc1a633336d9d27b6a11759a5e":
                ServiceLocator.getTaskQueue().post(new ActionRunnable(this, 16));
                break;
            case "d0f3b027f3fb5f40cc3e790999d28d13": {
                // The event's string payload is passed unchanged to the queued task.
                String params = event.getString();
                ServiceLocator.getTaskQueue().post(new DispatchRunnable(4, this, params));
                break;
            }
            case "b5aebb38027c4d71930387f7b1ed81f8":
                PayloadHandler.handle(a.b(ActionData.class, event.getString()));
                // handle() does not return normally
                throw null;
        }
    }

}
