/*
 * Holds the state that the activity and its lifecycle observer share: the splash and debug views,
 * the ad flags, and the activity reference set by initHelper. initHelper must be called first, and
 * GSDActivityBase.onCreate does so. It computes and tracks running days and starts a repeating
 * tracker Timer. It also queues delayed messages through CacheConfig, starts a background handler
 * thread once, registers a single lifecycle observer and logs any deep link. View changes are
 * either made directly or posted as runnables through CacheConfig. isAdIntervalElapsed is the
 * check the observer makes before showing an ad on return.
 */
package com.norbenor.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.j0_2;

import analytics.EventTracker;
import analytics.TrackerTask;

import callback.CallBack;
import callback.MessageHandlerCallback;

import com.norbenor.util.debug.GSDDebug;
import com.norbenor.view.debug.GSDDebugView;

import firebase.config.RemoteConfigHelper;

import constants.AppConstants;

import app.task2.CountdownRunnable;

import app.device.DeviceSettings;
import app.device.StringUtils;

import goods.show.sorting.puzzle.beauty.game.R;

import locator.ServiceLocator;

import app.messaging.CacheConfig;
import app.messaging.GsdMessageHandler;

import app.media.ActivityHelperState;

import app.tasks.DispatchRunnable;

import util.AppLog;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;

public final class GSDActivityHelper extends BaseActivity {
    public View debugViewContainer;
    public GSDDebugView debugView;
    /**
     * Set by GSDActivityBase.renderView. Each splash method here checks it for null first.
     */
    public ImageView splashView;
    public View extraView;
    public ActivityHelperState helperState;
    /** Set once the splash has been shown the first time. */
    public boolean splashShown;
    /** True while a full-screen ad is on screen. */
    public boolean adShowing;
    /** Ads blocked for this run (set from Unity). */
    public boolean adBlocking;
    /**
     * Static, so there is one timer across helper instances, and initHelper cancels and replaces
     * it.
     */
    private static Timer trackerTimer;
    private static GSDActivityLifecycleObserver lifecycleObserver;

    /**
     * Compares a time away in milliseconds with the remote-config delay, which is read in seconds.
     * A delay of 0.0 falls back to 1000 ms. Example: a delay of 2.5 gives 2500 ms, so 3000 ms away
     * returns true and 2000 ms returns false.
     */
    public static boolean isAdIntervalElapsed(long adElapsed) {
        double adDelay = RemoteConfigHelper.getDouble(AppConstants.AD_DELAY_KEY);
        long adDelayMillis = (adDelay != 0.0) ? (long) (adDelay * 1000.0) : 1000L;
        boolean elapsed = adElapsed >= adDelayMillis;
        return elapsed;
    }

    @Override
    public final void handleIntent(Intent intent) {
        try {
            GSDDebug.LogD("gsd_common", " handleIntent: ");
            // Only intents with a scheme are inspected, and their URI parts are only logged. A
            // null intent throws inside the try and is logged.
            if (intent.getScheme() != null) {
                intent.getAction();
                Uri uri = intent.getData();
                if (uri != null) {
                    GSDDebug.LogD("gsd_common", "scheme: ", uri.getScheme());
                    GSDDebug.LogD("gsd_common", "host: ", uri.getHost());
                    GSDDebug.LogD("gsd_common", "path: ", uri.getPath());
                    GSDDebug.LogD("gsd_common", "queryString: ", uri.getQuery());
                    GSDDebug.LogD("gsd_common", "queryParameter: ", uri.getQueryParameter("param"));
                    uri.getQuery();
                }
            }
        } catch (Exception e) {
            GSDDebug.LogE("gsd_common", e);
        }
    }

    /**
     * Queues message 1003 after delay ms, but only while the splash is visible. The observer calls
     * this with 500 when showConfigAd returns false.
     */
    public final void scheduleAdDisplay(long delay) {
        View splash = this.splashView;
        if (splash != null && splash.getVisibility() == View.VISIBLE) {
            ServiceLocator.getCacheConfig().scheduleMessage(1003, delay);
        }
    }

    /**
     * Builds the debug overlay and leaves it hidden, and publishes the draggable log view through
     * ServiceLocator. renderView calls it in debug mode, and setDebugViewVisible calls it when
     * debugView is still null.
     */
    public final void initDebugView() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        params.gravity = 1;
        this.debugViewContainer = LayoutInflater.from(this.getActivity()).inflate(R.layout.gsd_debug_view, null);
        if (this.debugViewContainer != null) {
            this.getActivity().addContentView(this.debugViewContainer, params);
            this.debugView = this.getActivity().findViewById(R.id.debug_view);
            ServiceLocator.draggableLogView = this.getActivity().findViewById(R.id.gsd_draggable_log_view);

            this.debugViewContainer.setVisibility(View.GONE);
            this.debugView.setVisibility(View.GONE);
        }
    }

    public final void initHelper(Activity app, MessageHandlerCallback mHandler, CallBack mCallback) {
        // A weak reference, so the helper does not keep the activity alive after it is gone.
        this.activityRef = new WeakReference<>(app);
        this.sdkManager = mHandler;
        this.settings = mCallback;
        getActivity();

        EventTracker tracker = ServiceLocator.getEventTracker();
        try {
            String firstOpenKey = AppConstants.FIRST_OPEN_TIME_KEY;
            long firstOpenTime = DeviceSettings.getLongSetting(firstOpenKey);
            long now = System.currentTimeMillis();
            // Counts calendar days touched since first open. Example: first open on day 1 at 22:00
            // and now on day 3 at 08:00 is 34 h, so fullDays is 1. Adding one day lands on day 2,
            // which differs from day 3, giving 3. First open at 08:00 and now on day 3 at 22:00
            // gives fullDays 2, lands on day 3 and gives 3.
            long fullDays = (now - firstOpenTime) / 86400000L;
            Date date = new Date(86400000L * fullDays + firstOpenTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.setTime(new Date(now));
            // one more day when the remaining part of a day crosses midnight
            tracker.runningDays = dayOfMonth != calendar.get(Calendar.DAY_OF_MONTH) ? fullDays + 2L : fullDays + 1L;
            GSDDebug.LogD("gsd_common_bi", "running_days=", GSDDebug.LogStr(tracker.runningDays), ",", firstOpenKey, "=",
                    GSDDebug.LogStr(DeviceSettings.getLongSetting(firstOpenKey)));
            String runningDaysKey = AppConstants.RUNNING_DAYS_KEY;
            // The new count is saved and tracked only when it changed. Only then is the daily flag
            // reset to false and onNewDay run, so several launches on the same day trigger this
            // once.
            if (tracker.runningDays != DeviceSettings.getLongSetting(runningDaysKey).longValue()) {
                DeviceSettings.putLong(tracker.runningDays, runningDaysKey);
                tracker.trackEvent(AppConstants.RUNNING_DAYS_EVENT, tracker.runningDays, 0L, 0.0);
                String dailyFlagKey = AppConstants.DAILY_FLAG_KEY;
                SharedPreferences preferences = DeviceSettings.getPreferences();
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean(dailyFlagKey, false);
                    editor.apply();
                }
                ServiceLocator.getAppTasks().onNewDay();
            }
            tracker.finished = true;
            // Marks the tracker finished before the repeating task starts.
            TrackerTask task = new TrackerTask(tracker, TrackerTask.KIND_TRACKER);
            // First run after 1 s, then every 5 s. A later initHelper call cancels the previous
            // Timer thread before starting a new one.
            if (trackerTimer != null) {
                trackerTimer.cancel();
            }
            trackerTimer = new Timer();
            trackerTimer.schedule(task, 1000L, 5000L);
        } catch (Exception e) {
            GSDDebug.LogE("gsd_common_bi", "init " + e.getMessage());
        }

        // Debug mode is set from IsLogcat only when this lookup returns null. Otherwise the
        // current debug setting is left as it is.
        if (AppLog.loadClass("com.norbenor.location.LocationMgr", ServiceLocator.getAdapterManager().instanceMethodName) == null) {
            if (GSDDebug.IsLogcat()) {
                GSDDebug.SetDebug(true);
                logVersionName("gsd_common", "com.norbenor.common.lib.BuildConfig");
            } else {
                GSDDebug.SetDebug(false);
            }
        }
        // Delays in ms: message 1000 after 1 s, the countdown on the background thread after 1.5
        // s, and message 6100 after 3 s.
        ServiceLocator.getCacheConfig().scheduleMessage(1000, 1000L);

        CacheConfig cacheConfig = ServiceLocator.getCacheConfig();
        CountdownRunnable countdown = new CountdownRunnable(5);
        // The background HandlerThread is created only once, then reused through cacheConfig by
        // later initHelper calls.
        if (cacheConfig.backgroundHandler == null) {
            HandlerThread thread = new HandlerThread("BackgroundThread");
            thread.start();
            cacheConfig.backgroundHandler = new GsdMessageHandler(thread.getLooper(), 1);
        }
        Handler backgroundHandler = (Handler) cacheConfig.backgroundHandler;
        if (backgroundHandler != null) {
            backgroundHandler.postDelayed(countdown, 1500L);
        }

        ServiceLocator.getCacheConfig().scheduleMessage(6100, 3000L);

        // Sets resumed when this config string is usable. The observer's fallback branch shows an
        // ad on return only when both paused and resumed are set.
        if (!StringUtils.isBlankOrPlaceholder(ServiceLocator.getConfigProvider().getOtherString("c2f13dfb4f1a841f27e1fe3d052af83d"))) {
            resumed = true;
        }
        // Opened from a push notification
        BaseBundle extras = app.getIntent().getExtras();
        if (extras != null && extras.containsKey("google.message_id")) {
            ServiceLocator.getCacheConfig().scheduleMessage(6401, 1000L);
        }

        // The observer from a previous initHelper call is removed before the new one is added.
        if (lifecycleObserver != null) {
            j0_2.j.g.removeObserver(lifecycleObserver);
        }
        // Kept in a static field so this method leaves at most one observer registered, even when
        // initHelper runs again.
        lifecycleObserver = new GSDActivityLifecycleObserver();
        j0_2.j.g.addObserver(lifecycleObserver);

        // Deep-link logging runs last, on the intent that launched the activity.
        this.handleIntent(this.getActivity().getIntent());
    }

    public final void setSplashVisible(boolean visible) {
        if (this.splashView != null) {
            if (visible) {
                GSDDebug.LogD("gsd_common", "Show ImageView");
                this.splashView.setVisibility(View.VISIBLE);
            } else {
                GSDDebug.LogD("gsd_common", "Close ImageView");
                this.splashView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Exceptions, including any from the lazy initDebugView call, are logged rather than thrown.
     * refresh runs only when the view is being shown.
     */
    public final void setDebugViewVisible(boolean viewVisible) {
        try {
            if (this.debugView == null) {
                this.initDebugView();
            }
            if (this.debugView != null) {
                if (viewVisible) {
                    this.debugViewContainer.setVisibility(View.VISIBLE);
                    this.debugView.setVisibility(View.VISIBLE);
                    debugView.refresh();
                } else {
                    this.debugViewContainer.setVisibility(View.GONE);
                    this.debugView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            GSDDebug.LogE("gsd_common", e);
        }
    }

    public final void showSplash() {
        // Posts the runnable built with 3. Nothing happens unless there is a splash view and an
        // activity.
        if (splashView != null && getActivity() != null) {
            ServiceLocator.getCacheConfig().post(new ActivityActionRunnable(this, 3));
        }
    }

    public final void openUrl(String url) {
        try {
            // Set before posting, so the observer's ad branch, which needs pendingResume false,
            // skips the ad on the next resume.
            pendingResume = true;
            ServiceLocator.getCacheConfig().post(new DispatchRunnable(2, this, url));

        } catch (ActivityNotFoundException e) {
            pendingResume = false;
            GSDDebug.LogE("gsd_common", e);
        }
    }

    /** Opens a more-games URL with any app that views it (used when the store app is missing). */
    public final void goToMoreGame(String url) {
        openUrl(url);
    }
}
