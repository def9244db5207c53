/*
 * Runs h_2 on AdRequest objects that record every step they take in a steps list, then reads that
 * list back to check the order of a load. v_2.a() holds a map of responses keyed by request
 * parameters. A missing entry means the API call gets no response. b2_2 counts its loads, so the
 * test can see when g_2's posted load has run.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import errors.AdError;
import errors.ErrorFactory;
import io.bidmachine.protobuf.ResponsePayload;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An ad request's (re)load (h_2), its API call (g_2 mode 0) and the init request's load (g_2 mode 1). */
@RunWith(RobolectricTestRunner.class)
public class AdRequestLoadTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aReloadResetsTheRequestThenAsksTheApiAndCancelsWhenNoResponseComes() {
        // Parameters with a null payload take the path that builds a request object and asks the
        // API.
        AdRequest request = new AdRequest();
        request.adRequestParameters = new AdRequestParameters(null);
        AdResponse old = new AdResponse(1.0);
        request.adResponse = old;
        // The request starts marked completed, with an existing response, to show that a reload
        // resets both.
        request.isApiRequestCompleted.set(true);

        new h_2(request, context).run();

        // The previous response is detached before anything else happens to it.
        assertEquals(List.of("detached"), old.steps);
        // Expected order: cancel, then re-arm the timeout, start, build the request object, get an
        // API error because the map has no response, and cancel again.
        assertEquals(Arrays.asList("cancel", "unsubscribeTimeOut", "subscribeTimeOut", "Request start",
                "requestObject", ErrorFactory.apiRequestError, "cancel"), request.steps);
        assertSame(TrackEventType.AuctionRequest, request.trackingObject.started.get(0)[0]);
        assertTrue(request.isApiRequestCanceled.get());
        assertTrue(request.isApiRequestCompleted.get());
    }

    @Test
    public void aResponseCompletesTheRequestAndABidPayloadSkipsTheAuction() {
        AdRequest request = new AdRequest();
        request.adRequestParameters = new AdRequestParameters(null);
        AdResponse response = new AdResponse(2.5);
        // Registers a response for these parameters so the API call returns it. The shared map is
        // cleared in finally.
        v_2.a().responses.put(request.adRequestParameters, response);
        try {
            new h_2(request, context).run();
        } finally {
            v_2.a().responses.clear();
        }
        assertSame(response, request.adResponse);
        assertFalse(request.isApiRequestCanceled.get());
        assertEquals(response, request.steps.get(request.steps.size() - 1));

        // A non-null payload skips the auction. The payload becomes the last step, and no request
        // object is built.
        ResponsePayload payload = new ResponsePayload(new byte[]{1});
        AdRequest bid = new AdRequest();
        bid.adRequestParameters = new AdRequestParameters(payload);
        new h_2(bid, context).run();
        assertSame(payload, bid.steps.get(bid.steps.size() - 1));
        assertFalse(bid.steps.contains("requestObject"));
    }

    @Test
    public void aFailingStepIsReportedAsTheRequestsFailure() {
        AdRequest request = new AdRequest();
        // No parameters: reading the bid payload throws inside the load.
        new h_2(request, context).run();
        // Any exception inside the load is wrapped as an AdError with this fixed message and
        // recorded as the last step.
        AdError error = (AdError) request.steps.get(request.steps.size() - 1);
        assertEquals("Exception loading ad request", error.getMessage());
    }

    @Test
    public void theInitRequestIsTrackedAndLoadedOnTheMainThread() {
        b2_2 init = new b2_2();
        // Tracking of InitLoading starts at once, but the load itself is posted to the main
        // looper. The count stays 0 until the looper is idled, then becomes 1.
        new g_2(init).run();
        assertSame(TrackEventType.InitLoading, init.c.started.get(0)[0]);
        assertEquals(0, init.loads.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, init.loads.get());
    }
}
