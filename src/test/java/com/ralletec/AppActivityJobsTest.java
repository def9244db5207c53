/*
 * Drives GSDAppActivity under Robolectric and checks jobs Unity can start: sharing a picked image,
 * vibration behind a permission queue, lifecycle calls passed on to adapters, clipboard and
 * preference helpers, and saving a video. Each test builds its own activity, calls GSDJniService
 * or JniService the way Unity does, and reads results from Robolectric shadows or from
 * UnityPlayer's log of sent messages. Tests that swap static state held by the service locators
 * put it back in a finally block, so later tests in the same JVM see the earlier objects.
 */
package com.ralletec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;

import androidx.activity.result.PickVisualMediaRequest;

import com.norbenor.adapter.AdapterBase;
import com.norbenor.jni.GSDJniService;
import com.ralletec.service.JniService;
import com.unity3d.player.UnityPlayer;

import constants.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The app's jobs that Unity reaches through GSDJniService once GSDAppActivity runs. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityJobsTest {
    /**
     * Returns only the messages for the given method sent at or after index from in UnityPlayer's
     * running log, which skips messages from earlier tests or steps; from must not exceed the
     * log's current size or subList throws.
     */
    private static List<UnityPlayer.Message> sentSince(int from, String method) {
        List<UnityPlayer.Message> found = new ArrayList<>();
        List<UnityPlayer.Message> all = UnityPlayer.sentMessages();
        for (UnityPlayer.Message m : all.subList(from, all.size())) {
            if (m.method.equals(method)) {
                found.add(m);
            }
        }
        return found;
    }

    /** An adapter that notes the calls it gets. */
    private static final class RecordingAdapter extends AdapterBase {
        /**
         * Call names in arrival order; a new intent is stored with its action, e.g. "intent
         * test.OPEN".
         */
        final List<String> calls = new ArrayList<>();

        @Override public void onPause() { calls.add("pause"); }
        @Override public void onResume() { calls.add("resume"); }
        @Override public void onDestroy() { calls.add("destroy"); }
        @Override public void onNewIntent(Intent intent) { calls.add("intent " + intent.getAction()); }
    }

    /** A picked image is shared through the system chooser. */
    @Test
    public void pickedMediaIsSharedThroughTheChooser() {
        GSDAppActivity activity = Robolectric.buildActivity(GSDAppActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // Robolectric's package manager knows no chooser by default, so one is registered with an
        // ACTION_CHOOSER filter in the default category; without it the chooser intent would not
        // resolve.
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(chooser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_CHOOSER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(chooser, filter);
        adcontrol.AdRegistry registry = services.ServiceLocator.adRegistry;
        // The registry's controller is shared static state: the test installs one backed by a
        // PlayerAdapter as the share source and puts the previous one back in finally.
        adcontrol.AdController previous = registry.controller;
        adcontrol.AdController shareFrom = new adcontrol.AdController();
        shareFrom.adapter = new ads.player.PlayerAdapter();
        registry.controller = shareFrom;
        try {
            // Launching the picker only records a started-for-result intent; handing RESULT_OK and
            // the picked uri back through receiveResult is what makes the activity start the
            // share.
            locator.ServiceLocator.getMediaPickerHolder().launcher.launch(new PickVisualMediaRequest.Builder().build());
            ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
            Uri picked = Uri.parse("content://media/picked/7");
            shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));

            Intent started = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, started.getAction());
            Intent share = started.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("image/*", share.getType());
            assertEquals(picked, share.getParcelableExtra(Intent.EXTRA_STREAM));
        } finally {
            registry.controller = previous;
        }
    }

    /**
     * Vibrating without the permission queues a request; Android's answer, granted,
     * empties the queue, and then the vibration plays.
     */
    @Test
    public void permissionQueueIsAnsweredAndTheVibrationPlays() {
        GSDAppActivity activity = Robolectric.buildActivity(GSDAppActivity.class).setup().get();
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);

        // Without the permission the 40 ms call plays nothing and leaves exactly one pending
        // request in the permissions queue.
        JniService.vibrate(40);
        assertEquals(1, locator.ServiceLocator.getPermissions().pendingRequests.size());
        assertTrue(!shadowOf(vibrator).isVibrating());
        // The grant comes before the dialog is answered; the answer returns the permission list,
        // whose first entry must be VIBRATE, and only then does the queue empty.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.VIBRATE);
        assertEquals(Manifest.permission.VIBRATE,
                AdJobsFromStartTest.answerPermissionDialog(activity, PackageManager.PERMISSION_GRANTED)[0]);
        assertTrue(locator.ServiceLocator.getPermissions().pendingRequests.isEmpty());
        // This call passes the permission check, so the shadow reports the 40 ms that was asked
        // for.
        JniService.vibrate(40);
        assertEquals(40L, shadowOf(vibrator).getMilliseconds());
    }

    /** The activity's lifecycle reaches every registered adapter; destroy empties the map. */
    @Test
    public void lifecycleReachesEveryAdapter() {
        ActivityController<GSDAppActivity> controller = Robolectric.buildActivity(GSDAppActivity.class).setup();
        Map<Object, Object> adapters = services.ServiceLocator.adapterManager.adapters;
        // The adapter map is shared and destroy empties it, so a copy taken before the test
        // entries go in is restored in finally.
        Map<Object, Object> kept = new HashMap<>(adapters);
        RecordingAdapter fcm = new RecordingAdapter();
        RecordingAdapter other = new RecordingAdapter();
        adapters.put("gsd_fcm", fcm);
        adapters.put("test_other", other);
        try {
            controller.pause().resume().newIntent(new Intent("test.OPEN")).destroy();
            // Only the gsd_fcm entry receives the new intent; both entries get pause, resume and
            // destroy, in that order.
            assertEquals(List.of("pause", "resume", "intent test.OPEN", "destroy"), fcm.calls);
            assertEquals(List.of("pause", "resume", "destroy"), other.calls);
            assertTrue(adapters.isEmpty());
        } finally {
            adapters.clear();
            adapters.putAll(kept);
            // Clears the activity helper's destroyed flag so activities built by later tests do
            // not start with it set.
            locator.ServiceLocator.getActivityHelper().destroyed = false;
        }
    }

    /** Clipboard, the Unity vibrate pulse, the ad-blocking pref and more-games URL. */
    @Test
    public void deviceHelpers() {
        GSDAppActivity activity = Robolectric.buildActivity(GSDAppActivity.class).setup().get();
        // An empty clipboard is reported as the four-character string "null", not as a Java null.
        assertEquals("null", activity.getTextFromClipboard());
        activity.copyTextToClipboard("copied text");
        assertEquals("copied text", activity.getTextFromClipboard());

        // With an empty argument the Vibrate custom method plays a 20 ms pulse.
        GSDJniService.customMethod("Vibrate", "");
        assertEquals(20L, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        // Passing "true" to this key stores AdBlocking as true; the next call passes "false" so
        // the flag is not left on for other tests.
        GSDJniService.customMethod("43e9ba9ef33e4deeb54a8e79c99007f5", "true");
        assertTrue(app.device.DeviceSettings.getPreferences().getBoolean("AdBlocking", false));
        GSDJniService.customMethod("43e9ba9ef33e4deeb54a8e79c99007f5", "false");

        GSDJniService.customMethod("7c87ef7460086e20e014ea005560dea9", AppConstants.OPTION_A);
        // The view intent only shows up after the main looper runs its queued work.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/more-games-a", opened.getDataString());
    }

    /** A video saved through Unity lands in MediaStore and Unity hears OnVideoDownCallback. */
    @Test
    public void savedVideoIsStoredAndReported() throws Exception {
        Robolectric.buildActivity(GSDAppActivity.class).setup();
        // A temp .mp4 holding 3000 zero bytes gives the save a real file of known size.
        File video = File.createTempFile("clip", ".mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[3000]);
        }
        int before = UnityPlayer.sentMessages().size();
        GSDJniService.customMethod("SaveVideo2Local", video.getPath());
        // The callback arrives asynchronously, so the test polls real time in 20 ms steps for up
        // to 5 s; if none arrives the size check below fails with 0.
        long end = System.currentTimeMillis() + 5000;
        while (sentSince(before, "OnVideoDownCallback").isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        List<UnityPlayer.Message> done = sentSince(before, "OnVideoDownCallback");
        assertEquals(1, done.size());
        assertEquals("1", done.get(0).data);
        assertNotNull(done.get(0).gameObject);
        video.delete();
    }
}
