/*
 * Tracks which Requirements are not met for a Context and pushes each change to the
 * RequirementsManager held as the owner callback's target. updateState recomputes the not-met
 * flags, and only when they differ from the cached state does it update the manager, notify each
 * ExoPlayer listener and possibly call onReady. stop unregisters the broadcast receiver and, on
 * API 24 and later, any registered network callback, clearing both fields.
 */
package app.requests;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;

import androidx.media3.exoplayer.scheduler.Requirements;

import app.core2.ConnectivityReceiver;
import app.dispatch.MultiTargetCallback;

import com.renderheads.AVPro.Video.Player_ExoPlayer;

import java.util.concurrent.CopyOnWriteArraySet;

import network.NetworkWatcher;

import platform.PlatformInfo;

import scheduling.RequirementsManager;

public final class RequirementsMonitor {

  public ConnectivityReceiver receiver;
  public Object requirements;
  public Object owner;
  public Object context;
  public Handler handler;

  public Object networkCallback;

  /**
   * Cached not-met flags. The context constructor starts this at 1, so the first updateState that
   * computes any other value is treated as a change.
   */
  public int state;

  public void updateState() {
    // getNotMetRequirements returns a bit set of the requirements not satisfied for this context;
    // 0 means all are met.
    int newState = ((Requirements) this.requirements).getNotMetRequirements((Context) this.context);
    if (this.state != newState) {
      this.state = newState;
      RequirementsManager monitor = (RequirementsManager) ((MultiTargetCallback) this.owner).target;
      Requirements baseRequirements = RequirementsManager.BASE_REQUIREMENTS;
      Requirements current = (Requirements) this.requirements;
      // The manager keeps its own copy, so message 3 is posted and pendingUpdates incremented only
      // when the manager's value actually changes.
      if (monitor.requirementsState != newState) {
        monitor.requirementsState = newState;
        monitor.pendingUpdates++;
        monitor.handler.obtainMessage(3, newState, 0).sendToTarget();
      }
      // Readiness is computed before the listeners run, so onReady is called after every listener
      // has seen the new state.
      boolean ready = monitor.updateReady();
      for (Player_ExoPlayer player : (CopyOnWriteArraySet<Player_ExoPlayer>) monitor.listeners) {
        player.onRequirementsStateChanged((RequirementsManager) monitor, (Requirements) current, newState);
      }

      if (ready) {
        monitor.onReady();
      }
    }
  }

  public void stop() {
    Context ctx = (Context) this.context;
    ConnectivityReceiver receiver = this.receiver;
    ctx.unregisterReceiver(receiver);
    this.receiver = null;
    // Network callbacks are only unregistered on API 24 and later; the null check skips the
    // ConnectivityManager lookup when none was stored.
    if (PlatformInfo.SDK_INT >= Build.VERSION_CODES.N) {
      NetworkWatcher callback = (NetworkWatcher) this.networkCallback;
      if (callback != null) {
        ConnectivityManager manager =
            (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkWatcher other = (NetworkWatcher) this.networkCallback;
        manager.unregisterNetworkCallback(other);
        this.networkCallback = null;
      }
    }
  }

  public RequirementsMonitor(Context context, MultiTargetCallback owner) {
    this();
    // Runs after the empty no-arg constructor, so only this path sets the initial state to 1; the
    // no-arg constructor leaves it at 0.
    this.state = 1;
    this.context = context;
    this.owner = owner;
  }

  public RequirementsMonitor() {}
}
