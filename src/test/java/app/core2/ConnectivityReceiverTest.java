/*
 * Registers ConnectivityReceiver instances on the Robolectric application and fires broadcasts
 * that are delivered by idling the main looper. The active network is set through the
 * ConnectivityManager shadow. The same receiver class wraps different targets. Network targets
 * hear type codes, and a power tracker hears the charging state. A RequirementsMonitor passes
 * requirement changes on to its manager and players, and one-shot targets act on their first
 * broadcast only.
 */
package app.core2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.media3.exoplayer.scheduler.Requirements;
import app.battery.PowerStateTracker;
import app.dispatch.MultiTargetCallback;
import app.network.NetworkCallbackTarget;
import app.network.NetworkChangeTarget;
import app.requests.RequirementsMonitor;
import com.renderheads.AVPro.Video.Player_ExoPlayer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import scheduling.RequirementsManager;

/** ConnectivityReceiver's network-type, power and one-shot kinds; RequirementsMonitor fed by its receiver, then stopped. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

    private void network(int type, int subtype, boolean connected) {
        // A disconnected state is modelled by setting the active network info to null.
        shadowOf(connectivity).setActiveNetworkInfo(connected
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true,
                        NetworkInfo.State.CONNECTED)
                : null);
    }

    private void broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        // Idling the main looper delivers the broadcast before the asserts run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void networkChangesReachBothTargetKindsWithTheirTypeCodes() {
        NetworkCallbackTarget callbackTarget = new NetworkCallbackTarget();
        NetworkChangeTarget changeTarget = new NetworkChangeTarget();
        List<Integer> heard = new ArrayList<>();
        callbackTarget.listeners.add(type -> heard.add(type));
        // Adding 100 to the change target's codes tells the two targets apart in the shared list.
        changeTarget.listeners.add(type -> heard.add(100 + type));
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        app.registerReceiver(new ConnectivityReceiver(callbackTarget), filter);
        app.registerReceiver(new ConnectivityReceiver(changeTarget), filter);

        network(ConnectivityManager.TYPE_WIFI, 0, true);
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
        network(ConnectivityManager.TYPE_MOBILE, 2, true);
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
        network(ConnectivityManager.TYPE_ETHERNET, 0, true);
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
        network(0, 0, false);
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
        // An unchanged type is not told again.
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
        // Wi-Fi gives 2, mobile 3, Ethernet 7 and no network 1, each heard by both targets. The
        // repeated disconnected broadcast adds nothing.
        assertEquals(List.of(2, 102, 3, 103, 7, 107, 1, 101), heard);
    }

    @Test
    public void powerBroadcastsSetTheChargingState() {
        PowerStateTracker charging = new PowerStateTracker(0);
        List<Boolean> heard = new ArrayList<>();
        charging.listeners.add(heard::add);
        IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        app.registerReceiver(new ConnectivityReceiver(charging, 5), filter);
        broadcast(Intent.ACTION_POWER_CONNECTED);
        broadcast(Intent.ACTION_BATTERY_LOW);
        broadcast(Intent.ACTION_POWER_DISCONNECTED);
        // Battery low changes nothing; power connected gives true and power disconnected gives
        // false.
        assertEquals(List.of(true, false), heard);
    }

    @Test
    public void theMonitorTellsTheManagerAndPlayersOfEachChangeUntilStopped() {
        RequirementsManager manager = new RequirementsManager(Looper.getMainLooper());
        manager.hasDownloads = true;
        Player_ExoPlayer player = new Player_ExoPlayer();
        manager.listeners.add(player);
        RequirementsMonitor monitor = new RequirementsMonitor(app, new MultiTargetCallback(manager, 0));
        monitor.requirements = new Requirements(Requirements.NETWORK);
        // The monitor's receiver is set and registered here by hand. After monitor.stop(),
        // broadcasts no longer reach the players.
        monitor.receiver = new ConnectivityReceiver(monitor);
        app.registerReceiver(monitor.receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // The monitor starts at 1, so a first state of 0 is a change that the players hear.
        network(ConnectivityManager.TYPE_WIFI, 0, true);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // A validated Wi-Fi network meets the NETWORK requirement, so nothing is reported unmet.
        // The player hears one change, but the manager has no ready notification yet.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
        assertEquals(0, player.notMetRequirements);
        assertEquals(1, player.stateChanges);
        assertEquals(0, manager.readyNotifications);

        network(0, 0, false);
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
        // The second broadcast repeats the same state, so the counts below come from one change.
        // NETWORK is unmet, the player sees a second state change, and the manager has one pending
        // update and one ready notification.
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
        assertEquals(Requirements.NETWORK, manager.requirementsState);
        assertEquals(Requirements.NETWORK, player.notMetRequirements);
        assertEquals(2, player.stateChanges);
        assertEquals(1, manager.pendingUpdates);
        assertEquals(1, manager.readyNotifications);

        monitor.stop();
        network(ConnectivityManager.TYPE_WIFI, 0, true);
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
        // The reconnect after stop is not heard, so stateChanges stays at 2.
        assertEquals(2, player.stateChanges);
    }

    @Test
    public void oneShotReceiversDetachThemselvesDirectlyOrOnTheirExecutor() {
        List<Boolean> heard = new ArrayList<>();
        // The cast selects the EventListener form of the constructor. The second test.ONCE adds
        // nothing, so heard keeps one value.
        app.registerReceiver(new ConnectivityReceiver((app.events.EventListener) heard::add, 11), new IntentFilter("test.ONCE"));
        List<Runnable> queued = new ArrayList<>();
        // This executor only queues what it is given, so the receiver's work waits until the test
        // runs it.
        app.registerReceiver(new ConnectivityReceiver(new app.executor.ExecutorHolder(queued::add)), new IntentFilter("test.STOP"));
        broadcast("test.ONCE");
        broadcast("test.ONCE");
        assertEquals(List.of(true), heard);

        broadcast("test.STOP");
        assertEquals(1, queued.size());
        // Running the queued task ends the receiver's work, so a later test.STOP queues nothing
        // more.
        queued.get(0).run();
        broadcast("test.STOP");
        assertEquals(1, queued.size());
    }
}
