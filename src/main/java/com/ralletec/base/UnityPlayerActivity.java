/*
 * Hosts a UnityPlayer as the activity's entire content view and forwards lifecycle, configuration,
 * focus, memory and input callbacks to it. onCreate must run first, because it builds mUnityPlayer
 * and every other override dereferences that field. Pausing and resuming are paired across two
 * callbacks each: onPause and onStop both pause the player, and onStart and onResume both resume
 * it. Subclasses can rewrite the player's launch arguments by overriding
 * updateUnityCommandLineArguments.
 */
package com.ralletec.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.norbenor.activity.GSDActivityBase;
import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends GSDActivityBase implements IUnityPlayerLifecycleEvents {
    protected UnityPlayer mUnityPlayer;

    public String updateUnityCommandLineArguments(String cmdLine) {
        return cmdLine;
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // ACTION_MULTIPLE events, which carry repeated keys or character strings, go straight to
        // Unity; other key events take normal dispatch, which reaches onKeyDown and onKeyUp and
        // injects them there.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        // The "unity" intent extra holds the player's command line; it passes through the
        // overridable hook, which returns it unchanged here, and is written back before the
        // UnityPlayer is constructed so the player is built with the rewritten value.
        String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
        getIntent().putExtra("unity", cmdLine);

        mUnityPlayer = new UnityPlayer(this, this);
        setContentView(mUnityPlayer);
        // Focus goes to the player view so key events are delivered to it.
        mUnityPlayer.requestFocus();

        renderView();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Keep the latest intent and pass it on to the Unity player.
        setIntent(intent);
        mUnityPlayer.newIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onDestroy() {
        mUnityPlayer.destroy();
        super.onDestroy();
    }

    // Pause Unity
    @Override
    public void onPause() {
        super.onPause();
        mUnityPlayer.pause();
    }

    // Resume Unity
    @Override
    public void onResume() {
        super.onResume();
        mUnityPlayer.resume();
    }

    @Override
    public void onStart() {
        super.onStart();
        mUnityPlayer.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        mUnityPlayer.pause();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the running-critical level triggers lowMemory; every other trim level reaches the
        // superclass alone.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }


    @Override
    public void onUnityPlayerUnloaded() {
        // When the player unloads, the task is sent to the background instead of the activity
        // finishing.
        moveTaskToBack(true);
    }

    @Override
    public void onUnityPlayerQuitted() {

    }
}
