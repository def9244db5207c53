/*
 * Holds the state of one activity's Play Games login and drives it: startLogin posts a sign-in to
 * the UI thread, LoginCompleteListener decides the outcome, and onSignedIn finishes a successful
 * sign-in. loggingIn keeps sign-ins from overlapping, while retryTask, retryCount and retryTimer
 * carry the delayed retries that LoginCompleteListener schedules after a failed authentication
 * check.
 */
package app.dispatch2;

import android.app.Activity;

import com.ditt.mods.R;
import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.PlayersClient;
import com.norbenor.util.GSDBundle;
import com.norbenor.util.debug.GSDDebug;

import app.device.DeviceSettings;
import analytics.TrackerTask;
import config.AppConstants;
import payload.LoginPayload;
import notification.EventManager;
import notification.EventType;
import service.ServiceLocator;

import java.util.Timer;
import java.util.TimerTask;

public final class PlayGamesLogin {

    public final Activity activity;
    public final GamesSignInClient signInClient;
    public PlayersClient playersClient;
    public final boolean signInEnabled;
    public String playerId;
    public boolean loggingIn;
    /**
     * volatile so that writes are seen across threads without locking.
     */
    public volatile boolean authenticated;
    public final Timer retryTimer;
    public TrackerTask retryTask;
    public int retryCount;

    public PlayGamesLogin(Activity activity) {

        this.activity = activity;
        this.signInClient = PlayGames.getGamesSignInClient(activity);
        // When false, a failed authentication check in LoginCompleteListener kind 1 leaves the
        // login signed out with no retry.
        this.signInEnabled = DeviceSettings.getBooleanResource(R.drawable.dallinclusive);
        this.retryCount = 0;
        this.retryTimer = new Timer();
    }

    /**
     * Cancels any pending retry and zeroes retryCount first so that a timer scheduled before this
     * success cannot fire afterwards. It then logs the sign-in event and requests the current
     * player, whose result LoginCompleteListener handles in its default branch as kind 3.
     */
    public final void onSignedIn() {
        TimerTask pendingTask = this.retryTask;
        if (pendingTask != null) {
            pendingTask.cancel();
            this.retryTask = null;
        }

        this.retryCount = 0;

        EventManager eventManager = ServiceLocator.getEventManager();
        String eventName = AppConstants.SIGN_IN_EVENT;
        GSDBundle bundle = GSDBundle.obtainWith(AppConstants.SIGN_IN_PARAM_KEY, AppConstants.SIGN_IN_PARAM_VALUE);
        eventManager.pushEventWithData(EventType.FirebaseEvent, "47076e82d3fbe5986145c25e345d23a7", eventName, bundle);
        bundle.recycle();
        this.playersClient = PlayGames.getPlayersClient(this.activity);
        
        this.playersClient.getCurrentPlayer().addOnCompleteListener(new LoginCompleteListener(this, 3));

    }



    public final void startLogin() {
        // A second call while a sign-in is in flight only reports status 5; the flag is cleared
        // when that sign-in completes or fails to start.
        if (this.loggingIn) {
            GSDDebug.LogD("gsd_google_play_games", "Logging in");
            LoginPayload payload = new LoginPayload(0);
            payload.status = 5;
            String payloadText = payload.toString();
            GooglePlayGamesAdapter.getInstance().getGpGamesListener().LoginData(payloadText);
        } else {
            this.loggingIn = true;
            LoginRunnable signInRunnable = new LoginRunnable(this, 1);
            this.activity.runOnUiThread(signInRunnable);
        }
    }
}
