/*
 * Tests how the init response and nearby SDK callbacks are handled. InitTracker reports to an
 * InitController: a response is stored base64-encoded in preferences with its session id, applied
 * to BidMachineCore along with the current session, and its networks and extras are registered. A
 * null response only ends the request, and a failure reaches InitCallback through the main looper.
 * Other tests cover SessionCallback's two modes, AppSetIdListener's scope filter, a tracking
 * failure with no error, and ScopeProvider's scopes. setUp clears the static collections these
 * assertions read.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.appset.AppSetIdInfo;

import errors.AdError;

import helpers.StorageHelper;

import initialization.InitController;

import io.bidmachine.protobuf.AdNetwork;
import io.bidmachine.protobuf.InitResponse;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import tracking.TrackCallback;

@RunWith(RobolectricTestRunner.class)
public class InitTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The registry, the core's applied list and the tracking errors are static, so clearing
        // them makes each test's counts start at zero.
        NetworkRegistry.registered.clear();
        BidMachineCore.get().appliedResponses.clear();
        TrackingDispatcher.errors.clear();
    }

    // A successful init response is stored, applied to the core and its networks registered.
    @Test
    public void initResponseIsStoredAppliedAndRegistered() {
        // The core receives this session id, not the tracker's "sid", as applied[0] shows.
        SessionManager.get().setSessionId("now");
        BidMachineCore core = BidMachineCore.get();
        core.context = app;
        InitCallback callback = new InitCallback(core);
        InitController controller = new InitController(app, callback);
        InitResponse response = new InitResponse(Arrays.asList(new AdNetwork("a"), new AdNetwork("b")),
                Collections.singletonMap("x", "1"));

        new InitTracker(controller, "sid").onSuccess(response);

        SharedPreferences storage = StorageHelper.getStorage(app);
        // The response bytes are stored base64-encoded with flag 0 (Base64.DEFAULT) under
        // "initData".
        assertEquals(Base64.encodeToString(response.toByteArray(), 0), storage.getString("initData", null));
        assertEquals("sid", storage.getString("init_data_session_id", null));
        // A stored success also marks the request as no longer running.
        assertFalse(controller.isRequestRunning());
        Object[] applied = core.appliedResponses.get(0);
        assertEquals("now", applied[0]);
        assertSame(response, applied[1]);
        assertEquals("sid", applied[2]);
        assertEquals("1", ExtraParamsManager.get().extras.get("x"));
        // Both networks, "a" and "b", are registered.
        assertEquals(2, NetworkRegistry.registered.size());
    }

    @Test
    public void missingResponseOnlyEndsTheRequestAndFailurePostsTheFailTask() {
        InitCallback callback = new InitCallback(BidMachineCore.get());
        InitController controller = new InitController(app, callback);
        InitTracker tracker = new InitTracker(controller, "sid");
        // A null response ends the request without applying anything to the core.
        tracker.onSuccess(null);
        assertFalse(controller.isRequestRunning());
        assertTrue(BidMachineCore.get().appliedResponses.isEmpty());

        // The failure is posted, so it reaches outcomes only after the main looper idles.
        tracker.onFail(AdError.fromMessage("offline"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("fail"), callback.outcomes);
    }

    @Test
    public void trackingFailureWithoutErrorSendsAGenericOne() {
        List<String> urls = Collections.singletonList("https://t.example/e");
        TrackCallback trackCallback = new TrackCallback() {
        };
        // A null error still produces a tracking-error report, which carries the same urls and
        // callback objects.
        new InitTracker(2, urls, trackCallback).onFail(null);
        Object[] sent = TrackingDispatcher.errors.get(0);
        assertSame(urls, sent[0]);
        assertSame(trackCallback, sent[1]);
        assertEquals(TrackEventType.Error.getActionValue(), sent[2]);
        assertEquals("Failed to track URL", ((AdError) sent[3]).getMessage());
    }

    // The session answer reaches the initializer, and its networks get registered.
    @Test
    public void sessionCallbackHandsOnSessionAndRegistersNetworks() {
        SessionManager.get().setSessionId("s1");
        SdkInitializer initializer = new SdkInitializer();
        InitHolder holder = new InitHolder(initializer);
        InitResponse config = new InitResponse(Collections.singletonList(new AdNetwork("n")), Collections.emptyMap());
        ConfigResponse answer = new ConfigResponse(config, "tok");

        // Mode 0 hands the session to the initializer: index 0 is the current session id and index
        // 2 the token.
        new SessionCallback(holder, 0).execute(answer);
        assertEquals("s1", initializer.sessions.get(0)[0]);
        assertEquals("tok", initializer.sessions.get(0)[2]);

        // Mode 1 registers networks only once the initializer has a context, so this first call
        // registers nothing.
        new SessionCallback(holder, 1).execute(answer);
        assertTrue(NetworkRegistry.registered.isEmpty());
        initializer.context = app;
        new SessionCallback(holder, 1).execute(answer);
        assertEquals("n", NetworkRegistry.registered.get(0).getName());
    }

    @Test
    public void appSetIdIsKeptOnlyForDeveloperScope() {
        RequestState state = new RequestState();
        // An app-scoped id is ignored and tokenId stays null; only developer scope is kept.
        new AppSetIdListener(state).onSuccess(new AppSetIdInfo("app-scoped", AppSetIdInfo.SCOPE_APP));
        assertNull(state.tokenId);
        new AppSetIdListener(state).onSuccess(new AppSetIdInfo("dev-scoped", AppSetIdInfo.SCOPE_DEVELOPER));
        assertEquals("dev-scoped", state.tokenId);
    }

    @Test
    public void scopeProviderGivesFreshIoScopes() {
        // Each invoke builds a new scope: the Jobs differ, and both use the IO dispatcher.
        CoroutineScope first = (CoroutineScope) ScopeProvider.instance.invoke();
        CoroutineScope second = (CoroutineScope) ScopeProvider.instance.invoke();
        assertNotSame(first.getCoroutineContext().get(Job.Key), second.getCoroutineContext().get(Job.Key));
        assertSame(Dispatchers.getIO(), first.getCoroutineContext().get(kotlin.coroutines.ContinuationInterceptor.Key));
    }
}
