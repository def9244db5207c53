/*
 * Runs the platform-facing helpers under Robolectric: creating a metrics session, a becoming-noisy
 * receiver that ReceiverRegistrar registers and unregisters, tagged callbacks that switch wake and
 * wifi locks, and a runnable that calls a source step chosen by an integer kind. Effects are read
 * from shadowed system services and from the objects' own fields.
 */
package media.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.metrics.LogSessionId;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import app.player.internal.MetricsSessions;
import app.player.internal.PlayerHolder;
import audio.ConcurrentMapHolder;
import common.TaggedTarget;
import handler.HandlerTaskPoster;
import media.playback.CallbackDispatcher;
import media.playback.NoisyReceiver;
import media.playback.ReceiverRegistrar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;
import playback.PlayerImpl;
import playback.SessionIdHolder;
import state.StateTarget;

/** The pieces that talk to the platform (metrics session, noisy receiver, wake lock) and the DASH step. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackPlatformTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void sessionIsCreatedAndJoinsThePlayersListenersWhenAsked() {
        PlayerImpl player = new PlayerImpl();
        // The third argument decides whether the new PlaybackSessionImpl is also added to the
        // player's listeners; with false a session is still returned but the player gets no
        // listener.
        SessionIdHolder holder = MetricsSessions.createSession(app, new PlayerHolder(player), true);
        assertNotNull(holder.logSessionId);
        assertEquals(1, player.listeners.holders.size());
        assertEquals(playback.PlaybackSessionImpl.class, player.listeners.holders.iterator().next().listener.getClass());
        PlayerImpl other = new PlayerImpl();
        MetricsSessions.createSession(app, new PlayerHolder(other), false);
        assertEquals(0, other.listeners.holders.size());
    }

    @Test
    public void noMetricsServiceGivesTheNoneSession() {
        // Hiding only the media_metrics service makes createSession return the NONE id and add no
        // listener, even when asked to.
        Context noService = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return "media_metrics".equals(name) ? null : super.getSystemService(name);
            }
        };
        PlayerImpl player = new PlayerImpl();
        SessionIdHolder holder = MetricsSessions.createSession(noService, new PlayerHolder(player), true);
        assertEquals(LogSessionId.LOG_SESSION_ID_NONE, holder.logSessionId);
        assertEquals(0, player.listeners.holders.size());
    }

    @Test
    public void becomingNoisyReachesTheHostOnlyWhileRegistered() {
        int[] noisy = {0};
        ConcurrentMapHolder holder = new ConcurrentMapHolder(app);
        // The callback is posted to the main looper through the handler, so broadcasts are counted
        // only after the looper is idled.
        holder.receiver = new NoisyReceiver(holder, new HandlerTaskPoster(new Handler(Looper.getMainLooper())), () -> noisy[0]++);
        // Kind 0 registers the receiver and kind 1 unregisters it, so the later broadcast is not
        // counted.
        new ReceiverRegistrar(holder, 0).run();
        app.sendBroadcast(new Intent("android.media.AUDIO_BECOMING_NOISY"));
        // A headset-plug broadcast is not counted: only the becoming-noisy action reaches the
        // callback, so the count is 1.
        app.sendBroadcast(new Intent("android.intent.action.HEADSET_PLUG"));
        ShadowLooper.idleMainLooper();
        assertEquals(1, noisy[0]);
        new ReceiverRegistrar(holder, 1).run();
        app.sendBroadcast(new Intent("android.media.AUDIO_BECOMING_NOISY"));
        ShadowLooper.idleMainLooper();
        assertEquals(1, noisy[0]);
    }

    @Test
    public void tagSevenUpdatesTheWakeLockAndOtherTagsTheStateTarget() {
        app.media.DispatchTask wake = new app.media.DispatchTask(app);
        // Tag 7 routes to the wake-lock target: true acquires the lock and false releases the same
        // lock the shadow PowerManager recorded.
        new CallbackDispatcher(new TaggedTarget(7, wake), true, 0).run();
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertSame(wake.wakeLock, lock);
        assertTrue(lock.isHeld());
        new CallbackDispatcher(new TaggedTarget(7, wake), false, 0).run();
        assertFalse(lock.isHeld());
        StateTarget state = new StateTarget(app);
        // Tag 3 routes to the StateTarget, whose wifi lock is acquired.
        new CallbackDispatcher(new TaggedTarget(3, state), true, 1).run();
        assertTrue(state.wifiLock.isHeld());
    }

    @Test
    public void dashStepKindsCallTheirSourceStep() {
        int[] calls = new int[2];
        com.monetization.ads.exo.source.dash.i_2 source = new com.monetization.ads.exo.source.dash.i_2() {
            public void h() { calls[0]++; }
            public void f() { calls[1]++; }
        };
        new app.dash.DashRunnable(source, 0).run();
        new app.dash.DashRunnable(source, 4).run();
        new app.dash.DashRunnable(source, 4).run();
        // Kind 0 calls h and kind 4 calls f, once per run.
        assertEquals(1, calls[0]);
        assertEquals(2, calls[1]);
    }
}
