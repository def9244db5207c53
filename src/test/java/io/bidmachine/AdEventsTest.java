/*
 * Checks how BidMachineAd events are routed. AdEventNotifier and AdFailureNotifier pick a listener
 * method by an int kind. AdListenerNotifier forwards each call to ad.listener and writes a "notify
 * ..." line to ad.logs. CallbackAction and CallbackErrorAction pick an AdProcessCallback step
 * through AdProcessCallbackWrapper. RequestListener acts only for the request currently stored in
 * ad.adRequest. The recording classes append one label per call, so each assertion checks both
 * which methods ran and in what order.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import errors.AdError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class AdEventsTest {

    /**
     * Records every listener call as a label. Failure labels include the error message so the two
     * failure kinds can be told apart.
     */
    static class RecordingListener implements AdListener {
        final List<String> events = new ArrayList<>();

        public void onAdLoaded(BidMachineAd ad) { events.add("loaded"); }
        public void onAdLoadFailed(BidMachineAd ad, AdError error) { events.add("loadFailed " + error.getMessage()); }
        public void onAdImpression(BidMachineAd ad) { events.add("impression"); }
        public void onAdClicked(BidMachineAd ad) { events.add("clicked"); }
        public void onAdShowFailed(BidMachineAd ad, AdError error) { events.add("showFailed " + error.getMessage()); }
        public void onAdExpired(BidMachineAd ad) { events.add("expired"); }
    }

    /**
     * Adds reward handling on top of the recording listener. Only listeners of this type receive
     * kind 3.
     */
    static class RewardedListener extends RecordingListener implements AdRewardedListener {
        public void onAdRewarded(BidMachineAd ad) { events.add("rewarded"); }
    }

    /**
     * One label per process step, in call order.
     */
    static class RecordingCallback implements AdProcessCallback {
        final List<String> calls = new ArrayList<>();

        public void processLoadSuccess() { calls.add("loadSuccess"); }
        public void processLoadFail(AdError error) { calls.add("loadFail"); }
        public void processShown() { calls.add("shown"); }
        public void processShowFail(AdError error) { calls.add("showFail"); }
        public void processClickVerified() { calls.add("clickVerified"); }
        public void processClosed() { calls.add("closed"); }
        public void processDestroy() { calls.add("destroy"); }
        public void processExpired() { calls.add("expired"); }
        public void processFillAd() { calls.add("fillAd"); }
        public void processFinished() { calls.add("finished"); }
    }

    // A loaded event reaches the publisher listener and is logged.
    @Test
    public void loadedEventReachesListener() {
        BidMachineAd ad = new BidMachineAd();
        RecordingListener listener = new RecordingListener();
        ad.listener = listener;
        // Kind 0 is the loaded event. Exactly one listener call and one log line are expected.
        new AdEventNotifier(new AdListenerNotifier(ad), 0).run();
        assertEquals(Collections.singletonList("loaded"), listener.events);
        assertEquals(Collections.singletonList("notify AdLoaded"), ad.logs);
    }

    @Test
    public void rewardGoesOnlyToRewardedListenersAndOtherKindsExpire() {
        BidMachineAd ad = new BidMachineAd();
        RecordingListener plain = new RecordingListener();
        ad.listener = plain;
        // Kind 3 is the reward. A plain listener gets nothing from it. Kind 9 is none of the named
        // events and ends up as onAdExpired.
        new AdEventNotifier(new AdListenerNotifier(ad), 3).run();
        new AdEventNotifier(new AdListenerNotifier(ad), 9).run();
        // Only "expired" was recorded, which shows the reward call left no trace on a non-rewarded
        // listener.
        assertEquals(Collections.singletonList("expired"), plain.events);

        RewardedListener rewarded = new RewardedListener();
        ad.listener = rewarded;
        new AdEventNotifier(new AdListenerNotifier(ad), 3).run();
        assertEquals(Collections.singletonList("rewarded"), rewarded.events);

        ad.listener = null;
        ad.logs.clear();
        // With no listener set, neither an event nor a failure writes a log line.
        new AdEventNotifier(new AdListenerNotifier(ad), 1).run();
        new AdFailureNotifier(new AdListenerNotifier(ad), AdError.fromMessage("x"), 0).run();
        assertTrue(ad.logs.isEmpty());
    }

    @Test
    public void failureKindZeroIsShowFailureOthersLoadFailure() {
        BidMachineAd ad = new BidMachineAd();
        RecordingListener listener = new RecordingListener();
        ad.listener = listener;
        // Failure kind 0 is a show failure and kind 1 is a load failure. The error's message is
        // carried through to the listener.
        new AdFailureNotifier(new AdListenerNotifier(ad), AdError.fromMessage("a"), 0).run();
        new AdFailureNotifier(new AdListenerNotifier(ad), AdError.fromMessage("b"), 1).run();
        assertEquals(Arrays.asList("showFailed a", "loadFailed b"), listener.events);
        assertEquals(Arrays.asList("notify AdShowFailed", "notify AdLoadFailed"), ad.logs);
    }

    @Test
    public void callbackActionsPickTheirProcessStep() {
        RecordingCallback callback = new RecordingCallback();
        // through the wrapper, as the SDK hands the callback on as an AdProcessListener
        AdProcessCallbackWrapper wrapper = new AdProcessCallbackWrapper(callback);
        // The eight named actions each run their own step. An action with an unknown code, 42
        // here, is expected to run the shown step, which is why "shown" appears twice in the
        // expected list.
        for (CallbackAction action : Arrays.asList(CallbackAction.clickVerified, CallbackAction.closed,
                CallbackAction.destroy, CallbackAction.expired, CallbackAction.fillAd, CallbackAction.finished,
                CallbackAction.loadSuccess, CallbackAction.shown, new CallbackAction(42))) {
            action.invoke(wrapper);
        }
        // CallbackErrorAction maps kind 0 to loadFail and kind 1 to showFail, the reverse of
        // AdFailureNotifier's kinds.
        new CallbackErrorAction(0, AdError.fromMessage("e")).invoke(wrapper);
        new CallbackErrorAction(1, AdError.fromMessage("e")).invoke(wrapper);
        assertEquals(Arrays.asList("clickVerified", "closed", "destroy", "expired", "fillAd", "finished",
                "loadSuccess", "shown", "shown", "loadFail", "showFail"), callback.calls);
    }

    @Test
    public void requestListenerIgnoresReplacedRequests() {
        BidMachineAd ad = new BidMachineAd();
        RecordingCallback callback = new RecordingCallback();
        ad.adProcessCallback = callback;
        AdRequest current = new AdRequest();
        AdRequest old = new AdRequest();
        ad.adRequest = current;
        RequestListener listener = new RequestListener(ad);
        AdError error = AdError.fromMessage("no fill");

        // The old request is not the ad's current adRequest, so all three calls are ignored and
        // nothing is recorded.
        listener.onRequestSuccess(old, null);
        listener.onRequestFailed(old, error);
        listener.onRequestExpired(old);
        assertTrue(ad.requestResults.isEmpty());
        assertTrue(callback.calls.isEmpty());

        // For the current request, success stores the request itself and failure stores the error
        // in requestResults, in that order. Only expiry reaches the process callback.
        listener.onRequestSuccess(current, null);
        listener.onRequestFailed(current, error);
        listener.onRequestExpired(current);
        assertSame(current, ad.requestResults.get(0));
        assertSame(error, ad.requestResults.get(1));
        assertEquals(Collections.singletonList("expired"), callback.calls);
    }
}
