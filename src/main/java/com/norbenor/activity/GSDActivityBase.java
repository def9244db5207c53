/*
 * Lets an Android activity pass its lifecycle events to the shared GSDActivityHelper from
 * ServiceLocator, and its onStart to every registered adapter. onCreate must run first. It hands
 * the helper this activity, wrapped in MessageCallbackAdapter. It also registers launchers for
 * picking media, requesting permissions and starting activities, and stores them where other
 * services read them. renderView builds the splash ImageView and stores it on the helper, and
 * showSplash and closeSplash later post runnables against it. On return from the background, the
 * lifecycle observer calls the helper's callback, which reaches onResume2 and so enterForeground,
 * which invokes a method looked up by reflection.
 */
package com.norbenor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Keep;

import app.core2.ViewClickListener;
import app.player.internal.CallbackDispatcher;
import app.player.events.MultiCallbackHandler;

import com.norbenor.adapter.AdapterBase;
import com.norbenor.util.debug.GSDDebug;

import goods.show.sorting.puzzle.beauty.game.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import util.AppLog;

import locator.ServiceLocator;

/**
 * Represents a simple base activity for integration with Unity.
 */
public class GSDActivityBase extends ComponentActivity {
    /**
     * Passed as the request code to the helper's onActivityResult, because an ActivityResult
     * carries only a result code and data, never the request code.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Registered in a field initializer, so it exists before the activity starts, as the result
     * API requires. onCreate hands it to the media picker holder, and its results go to a
     * MultiCallbackHandler built with 5.
     */
    private final ActivityResultLauncher mPickerMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new MultiCallbackHandler(5));

    public void showAd(int flag, String placementId, int type, int timeout) {
    }

    /**
     * Does nothing unless both the ad manager and its ad base exist.
     */
    public void showAdInspector(View view) {
        if (ServiceLocator.getAdManager() != null && ServiceLocator.getAdManager().getAdBase() != null) {
            ServiceLocator.getAdManager().getAdBase().showAdInspector();
            GSDDebug.IsDebug();
        }
    }

    /**
     * Reached from MessageCallbackAdapter.onCallBack, which the lifecycle observer calls when the
     * app comes back to the foreground.
     */
    public void onResume2() {
        enterForeground();
    }

    /**
     * Cached after the first lookup that finds the method. While the lookup returns null, it is
     * retried on every enterForeground call.
     */
    Method mEnterForeground = null;
    String classNameUnitySendMessage = "com.norbenor.service.GSDPushMessageToUnity";
    String staticMethodName_EnterForeground = "EnterForeground";

    // Forwards the foreground event to Unity through a static method looked up by reflection.
    public void enterForeground() {
        try {
            if (mEnterForeground == null) {
                mEnterForeground = AppLog.findMethod(classNameUnitySendMessage, staticMethodName_EnterForeground, String.class);
            }
            if (mEnterForeground != null) {
                // Only IllegalAccessException and InvocationTargetException are caught and logged;
                // any other exception from invoke, such as IllegalArgumentException, reaches the
                // caller.
                mEnterForeground.invoke(this, "");
            }
        } catch (IllegalAccessException e) {
            GSDDebug.LogE("enterForeground IllegalAccessException error =" + e.getMessage());
        } catch (InvocationTargetException e) {
            GSDDebug.LogE("enterForeground InvocationTargetException error =" + e.getMessage());
        }
    }

    public void testAction(String name, String value) {
    }

    /**
     * Load splash view
     */
    public void showSplash() {
        ServiceLocator.getActivityHelper().showSplash();
    }

    /**
     * Close splash view when the splash view is shown
     */
    public void closeSplash() {
        GSDActivityHelper helper = ServiceLocator.getActivityHelper();
        // Nothing is posted until renderView has set the helper's splash view and the helper holds
        // an activity. The runnable is built with 0, where showSplash builds the same type with 3.
        if (helper.splashView != null && helper.getActivity() != null) {
            ServiceLocator.getCacheConfig().post(new ActivityActionRunnable(helper, 0));
        }
    }

    /**
     * Returns false the first time a label is seen and records it, then returns true for that
     * label on every later call, so a caller can run one-time setup on false. Example:
     * checkInit("ads") gives false, then true.
     */
    public boolean checkInit(String label) {
        if (mNoteInitStauts.containsKey(label)) {
            return Boolean.TRUE.equals(mNoteInitStauts.get(label));
        }
        mNoteInitStauts.put(label, Boolean.TRUE);
        return false;
    }

    /**
     * Declared after checkInit but set when the object is constructed, so it exists before any
     * method call.
     */
    private final Map<String, Boolean> mNoteInitStauts = new HashMap<>();

    @Keep // Keeps this method from being renamed during obfuscation.
    public void renderView() {
        GSDActivityHelper helper = ServiceLocator.getActivityHelper();
        try {
            // -1 is MATCH_PARENT for both width and height, and gravity 1 is
            // Gravity.CENTER_HORIZONTAL.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
            params.gravity = 1;
            View view = LayoutInflater.from(helper.getActivity()).inflate(R.layout.gsd_main_activity, null);
            if (view != null) {
                helper.getActivity().addContentView(view, params);
                ImageView imageView = helper.getActivity().findViewById(R.id.imageView);
                // Stored on the helper so closeSplash, showSplash, setSplashVisible and
                // scheduleAdDisplay can reach it. A null lookup leaves all of them as no-ops.
                helper.splashView = imageView;
                if (imageView != null) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                if (GSDDebug.IsDebug()) {
                    Button debugButton = helper.getActivity().findViewById(R.id.showDebugView);
                    if (debugButton != null) {
                        debugButton.setOnClickListener(new ViewClickListener(helper, 3));
                        debugButton.setVisibility(View.VISIBLE);
                    }
                }
            }
            if (GSDDebug.IsDebug()) {
                helper.initDebugView();
            }
        } catch (Exception e) {
            // An inflation failure is only logged, and the splash is still hidden below.
            GSDDebug.LogE("gsd_common", e);
        }
        // Runs even after an exception, so the splash starts out gone until something makes it
        // visible.
        ImageView splashView = helper.splashView;
        if (splashView != null) {
            splashView.setVisibility(View.GONE);
        }
    }

    public void onStarted() {
    }

    public void myHandleMessage(Message message) {
        GSDDebug.LogD("myHandleMessage");
    }

    private ActivityResultLauncher activityResultLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before any other helper call, because it gives the helper its activity
        // reference. The two adapters fill the helper's message-handler and callback slots, and
        // both forward to this activity.
        ServiceLocator.getActivityHelper().initHelper(this,
                new MessageCallbackAdapter(this),
                new MessageCallbackAdapter(this));

        // Kept in the holder so code outside the activity can launch the picker.
        ServiceLocator.getMediaPickerHolder().launcher = mPickerMedia;
        // init content picker for the first time
        ActivityResultLauncher mContentPick = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new MultiCallbackHandler(6));
        ServiceLocator.getPermissions().launcher = mContentPick;
        // Registered during onCreate, before the activity is started, which the result API allows.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 20));
    }

    public void myOnActivityResult(ActivityResult result) {
        // Results whose code is not RESULT_OK are dropped.
        if (result.getResultCode() == RESULT_OK) {
            ServiceLocator.getActivityHelper().onActivityResult(DEFAULT_FLAG, result.getResultCode(), result.getData());
        }
    }

    @Override
    public void onDestroy() {
        GSDDebug.LogD("app onDestroy");
        ServiceLocator.getActivityHelper().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ServiceLocator.getActivityHelper().onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        ServiceLocator.getActivityHelper().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ServiceLocator.getActivityHelper().onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Calls onStart on every registered adapter, in the adapters map's iteration order, and
        // logs each one's key.
        Set<Map.Entry<String, AdapterBase>> entrySet = ServiceLocator.getAdapterManager().adapters.entrySet();
        for (Map.Entry<String, AdapterBase> entry : entrySet) {
            GSDDebug.LogD("gsd_common", "app onStart ", entry.getKey());
            entry.getValue().onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
