/*
 * Serves two roles, chosen by mode. As a success listener, mode 0 reports a submitted score to the
 * leaderboard callback handler and pushes an analytics event. Mode 1 reports the current player's
 * score, and any other mode reports player-centered scores; each passes string c. As a log
 * supplier, each mode gives one message about c. Several modes hand this off to BidMachine,
 * BidMachineFetcher or UrlProvider.
 */
package io.bidmachine;

import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;
import com.google.android.gms.tasks.OnSuccessListener;
import com.norbenor.google.data.GSDLeaderboardCallBackHandler;
import com.norbenor.util.GSDBundle;

import constants.AppConstants;

import notification.EventType;

import logging.LogSupplier;

import services.ServiceLocator;

import java.util.concurrent.ExecutorService;

public final class k0_2 implements LogSupplier, OnSuccessListener {

    public final String c;
    public final int b;

    public k0_2(String argument, int mode) {
        this.b = mode;
        this.c = argument;
    }

    @Override
    public void onSuccess(Object object) {
        // The result is cast by mode: ScoreSubmissionData for mode 0 and AnnotatedData otherwise.
        // A result of the wrong type throws ClassCastException.
        switch (b) {
            case 0:
                GSDLeaderboardCallBackHandler.SubmitScoreImmediateCallBack(
                        true,
                        (ScoreSubmissionData) object,
                        c
                );
                GSDBundle bundle = GSDBundle.obtainWith(AppConstants.EVENT_PARAM_KEY, AppConstants.EVENT_PARAM_VALUE);
                ServiceLocator.getEventManager()
                        .pushEventWithData(EventType.FirebaseEvent,
                                "47076e82d3fbe5986145c25e345d23a7", AppConstants.EVENT_NAME,
                                bundle);
                // The bundle is recycled only after the event push returns, so it must not be used
                // after this point.
                bundle.recycle();
                break;
            case 1:
                GSDLeaderboardCallBackHandler.loadCurrentPlayerScoreSuccessHandler(
                        true,
                        (AnnotatedData) object,
                        c
                );
                break;
            default:
                GSDLeaderboardCallBackHandler.loadPlayerCenteredScoresCallBack(
                        true,
                        (AnnotatedData) object,
                        c
                );
        }
    }

    @Override
    public Object get() {
        // j2_2 passes mode 8 for an unknown ad unit format, 9 for a failed network config and 10
        // for a failed config class build.
        switch (b) {
            case 0:
                return BidMachine.j(c);
            case 1:
                return BidMachine.i(c);
            case 2:
                return BidMachine.b(c);
            case 3:
                return BidMachine.h(c);
            case 4:
                return BidMachineFetcher.a(c);
            case 5: {
                // the shared tracking object is read but not used
                BidMachineTrackingObject trackingObject = i1_2.a_4;
                return String.format(
                        "BidTokenId from bidPayload - %s",
                        c
                );
            }
            case 6: {
                // the shared tracking object is read but not used
                BidMachineTrackingObject trackingObject = i1_2.a_4;
                return String.format(
                        "BidToken is null by bidTokenId - %s",
                        c
                );
            }
            // The second placeholder is the literal word format, so the text reads, for example,
            // Network (abc) adUnit register fail: format not provided.
            case 7:
                return String.format(
                        "Network (%s) adUnit register fail: %s not provided",
                        c,
                        "format"
                );
            case 8:
                return String.format(
                        "Network (%s) adUnit register fail: %s not provided",
                        c,
                        "format"
                );
            // With a null key, as when network is missing in j2_2, the text reads Network (null)
            // load fail!
            case 9:
                return String.format(
                        "Network (%s) load fail!",
                        c
                );
            case 10:
                return String.format(
                        "Network (%s) load fail!",
                        c
                );
            case 11: {
                // the shared executor is read but not used
                ExecutorService executor = m2_2.h;
                return String.format(
                        "Initialization error: %s",
                        c
                );
            }
            // Any mode above 11, or any negative mode, falls through to UrlProvider.
            default:
                return UrlProvider.a(c);
        }
    }
}
