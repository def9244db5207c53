/*
 * Checks that bridge callbacks reach the Unity side with the right ids and messages. UnitySide
 * records each callback as a word plus the ad id or error description, so a test compares the
 * whole sequence at once. The show listener posts to a Handler on the main looper, so calls arrive
 * only when that looper is idled, in the order they were made. The load runnable calls Unity
 * directly when run.
 */
package com.moloco.sdk.internal.unity_bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.moloco.sdk.internal.unity_bridge.internal.UnityInterstitialShowListener;
import com.moloco.sdk.internal.unity_bridge.internal.UnityLoadSuccessRunnable;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityBridgeCallbacksTest {
    /** Unity's side of the bridge: notes each call. */
    static final class UnitySide implements MolocoUnityShowCallback, MolocoUnityLoadCallback {
        final List<String> calls = new ArrayList<>();

        @Override public void onAdShowSuccess(String id) { calls.add("success " + id); }
        @Override public void onAdShowFailed(MolocoAdError error) { calls.add("failed " + error.getDescription()); }
        @Override public void onAdHidden(String id) { calls.add("hidden " + id); }
        @Override public void onAdClicked(String id) { calls.add("clicked " + id); }
        @Override public void onAdLoadSuccess(String id) { calls.add("loaded " + id); }
    }

    @Test
    public void showEventsReachUnityOnTheHandlerThread() {
        UnitySide unity = new UnitySide();
        UnityInterstitialShowListener listener =
                new UnityInterstitialShowListener(new Handler(Looper.getMainLooper()), unity);
        MolocoAd ad = new MolocoAd("u1", 0.5f, "c");

        listener.onAdShowSuccess(ad);
        listener.onAdClicked(ad);
        listener.onAdHidden(ad);
        listener.onAdShowFailed(new MolocoAdError("u1", "no fill"));
        // Nothing has arrived yet, so the listener hands each event to the handler rather than
        // calling Unity at once.
        assertEquals(0, unity.calls.size());
        shadowOf(Looper.getMainLooper()).idle();

        // The posted events run in call order, and the failure carries the error's description,
        // not its id.
        assertEquals(Arrays.asList("success u1", "clicked u1", "hidden u1", "failed no fill"), unity.calls);
    }

    @Test
    public void loadSuccessReportsTheName() {
        UnitySide unity = new UnitySide();
        // run() is called on the test thread, so no looper idle is needed here.
        new UnityLoadSuccessRunnable(unity, "u2", 0).run();
        assertEquals(Arrays.asList("loaded u2"), unity.calls);
    }
}
