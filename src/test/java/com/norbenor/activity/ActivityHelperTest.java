/*
 * Launches GSDAppActivity under Robolectric and drives its helper through messages to the main
 * handler that locator.ServiceLocator's cache config owns. Each message is delivered only when the
 * main looper is idled. Delayed work runs only when idleFor advances the looper's clock. The
 * second test swaps out the static GSDGooglePlayCoreMgr instance, then restores it and its adapter
 * registration, since static state outlives the test.
 */
package com.norbenor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.ralletec.GSDAppActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityHelperTest {
    private GSDActivityHelper helper;
    private ActivityController<GSDAppActivity> launched;

    /** The launcher sets the helper up: its activity and splash view. */
    @Before
    public void setUp() {
        launched = Robolectric.buildActivity(GSDAppActivity.class).setup();
        // Fetched after setup, so it is the helper the launch configured.
        helper = locator.ServiceLocator.getActivityHelper();
    }

    /** App messages 1002 and 1003 on the main handler show and hide the splash. */
    @Test
    public void splashMessagesShowAndHideTheSplash() {
        // A zero delay still only queues the message; idle delivers it.
        locator.ServiceLocator.getCacheConfig().scheduleMessage(1002, 0L);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, helper.splashView.getVisibility());
        locator.ServiceLocator.getCacheConfig().scheduleMessage(1003, 0L);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, helper.splashView.getVisibility());
    }

    /**
     * A config-ad message whose ad cannot be shown hides the splash 500 ms later; the start
     * message 6100 creates the Play Core manager.
     */
    @Test
    public void configAdAndPlayCoreMessagesReachTheirTargets() {
        // Showing the splash first makes the later hide visible as a change.
        locator.ServiceLocator.getCacheConfig().scheduleMessage(1002, 0L);
        com.norbenor.ad.data.GSDAdParam param = com.norbenor.ad.data.GSDAdParam.Create();
        param.mType = 3;
        param.mCpPlaceId = "test_place";
        // This message carries the param as its object, so it goes straight to the main handler.
        locator.ServiceLocator.getCacheConfig().mainHandler.obtainMessage(1004, param).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
        // Still visible right after idle: the hide is delayed.
        assertEquals(View.VISIBLE, helper.splashView.getVisibility());
        // Advancing the looper clock 500 ms runs the delayed hide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, helper.splashView.getVisibility());

        com.norbenor.google.GSDGooglePlayCoreMgr playCore = com.norbenor.google.GSDGooglePlayCoreMgr.instance;
        // Cleared so the start message must create a new manager.
        com.norbenor.google.GSDGooglePlayCoreMgr.instance = null;
        try {
            locator.ServiceLocator.getCacheConfig().scheduleMessage(6100, 0L);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(com.norbenor.google.GSDGooglePlayCoreMgr.instance);
            // The new manager is also registered as the "gsd_google_play_core" adapter.
            assertEquals(com.norbenor.google.GSDGooglePlayCoreMgr.instance,
                    services.ServiceLocator.adapterManager.getAdapter("gsd_google_play_core"));
        } finally {
            // Restores only if one existed, re-registering it under the same key.
            if (playCore != null) {
                com.norbenor.google.GSDGooglePlayCoreMgr.instance = playCore;
                services.ServiceLocator.adapterManager.addAdapters("gsd_google_play_core", playCore);
            }
        }
    }
}
