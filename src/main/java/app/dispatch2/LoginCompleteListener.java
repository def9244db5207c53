/*
 * Handles the results of Play Games tasks for one PlayGamesLogin, and kind chooses which task the
 * result belongs to. Kind 1 takes the silent authentication check and either marks the login
 * signed in or retries, at once or after a timer delay. Kind 2 takes an interactive sign-in and
 * either signs in or reports status 2 to the game listener, and it clears loggingIn in both cases.
 * Kind 0 and the default take a current-player result: kind 0 restarts login when the player id
 * differs from the stored one, and the default reports the player to the listener and stores its
 * id and icon.
 */
package app.dispatch2;

import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.Player;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.norbenor.util.debug.GSDDebug;

import analytics.TrackerTask;
import payload.LoginPayload;
import pool.ObjectPool;

import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public final class LoginCompleteListener implements OnCompleteListener {

    public final PlayGamesLogin login;

    /**
     * Selects the branch in onComplete; PlayGamesLogin builds kind 3 and LoginRunnable builds
     * kinds 1 and 2, and any value other than 0, 1 or 2 takes the default branch.
     */
    public final int kind;
    
    public LoginCompleteListener(PlayGamesLogin owner, int ki) {
        this.kind = ki;
        this.login = owner;
    }
	
    @Override
    public final void onComplete(Task task) {
    	switch(kind) {
    		case 0: {
    			PlayGamesLogin login = this.login;
            	login.getClass();
            	if (task.isSuccessful()) {
            		String currentPlayerId = ((Player)task.getResult()).getPlayerId();
               	 	// A player different from the one stored at the last sign-in drops the
               	 	// authenticated flag and begins a fresh login through startLogin.
               	 	if (!login.playerId.equals(currentPlayerId)) {
               	 		login.authenticated = false;
               	 		login.startLogin();
               	 	}
            	} else {
            		GSDDebug.LogE("gsd_google_play_games", "GSDLoginGame get current player is error " + task.getException());
            	}
    			break;
    		}
    		case 1: {
				PlayGamesLogin login = this.login;

				login.getClass();
				if (task.isSuccessful() && ((AuthenticationResult) task.getResult()).isAuthenticated()) {
					login.authenticated = true;
					login.onSignedIn();
				} else {
					login.authenticated = false;
					if (login.signInEnabled) {
						// With retryCount at 0 the login restarts at once and the count is left
						// unchanged; a non-zero count waits on the timer and then grows by one.
						int retries = login.retryCount;
						if (retries == 0) {
							GSDDebug.LogD("gsd_google_play_games", "GSDLoginGame Direct login");
							login.startLogin();
						} else {
							// Exponential back-off: 2^retries seconds, capped at 2^6
							long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0D, (double) Math.min(6, retries)));
							// For retryCount 3 the delay is 2^3 = 8 s, or 8000 ms; from 6 upward
							// it stays at 64000 ms.
							GSDDebug.LogD("gsd_google_play_games", "GSDLoginGame Login interval time", GSDDebug.LogStr(delayMillis));
							// At most one retry task is pending, because any earlier one is
							// cancelled before the new TrackerTask is stored and scheduled on the
							// shared retryTimer.
							TimerTask previousTask = login.retryTask;
							if (previousTask != null) {
								previousTask.cancel();
								login.retryTask = null;
							}

							TrackerTask retryTask = new TrackerTask(login, 1);
							login.retryTask = retryTask;
							login.retryTimer.schedule(retryTask, delayMillis);
							++login.retryCount;
						}
					}
				}
    			break;
    		}
    		case 2: {
    			
                PlayGamesLogin login = this.login;
                login.getClass();
                // A null result counts as not authenticated here and takes the failure branch.
                if (task.isSuccessful() && task.getResult() != null && ((AuthenticationResult) task.getResult()).isAuthenticated()) {
                    GSDDebug.LogD("gsd_google_play_games", "GSDLoginGame isAuthenticated is true");
                    login.authenticated = true;
                    login.onSignedIn();
                } else {
                    GSDDebug.LogD("gsd_google_play_games", "GSDLoginGame isAuthenticated is false");
                    LoginPayload payload = new LoginPayload(0);
         		   	payload.status = 2;
         		   	String payloadText = payload.toString();
         		   	GooglePlayGamesAdapter.getInstance().getGpGamesListener().LoginData(payloadText);
                }
                // startLogin set loggingIn; clearing it on both branches lets the next startLogin
                // call begin a new sign-in instead of reporting status 5.
                login.loggingIn = false;
    		break;
    		}
    		default: {
    			PlayGamesLogin login = this.login;
            	login.getClass();
            	if (task.isSuccessful()) {
            		if(task.getResult() != null) {
            			LoginPayload payload;
            			GSDDebug.LogD("gsd_google_play_games", "GSDLoginGame signIn Success");
                		Player player = (Player)task.getResult();
                		// The payload is borrowed from ObjectPool and handed back with recycle
                		// once its text is built, so it must not be touched after the recycle
                		// call.
                		payload = (LoginPayload) ObjectPool.obtain(LoginPayload.class);
                   	 	payload.displayName = "";
                		payload.playerId = "";
                		payload.status = 1;
                		payload.displayName = player.getDisplayName();
                		payload.playerId = player.getPlayerId();
                		String payloadText = payload.toString();
                		GooglePlayGamesAdapter.getInstance().getGpGamesListener().LoginData(payloadText);
                		ObjectPool.recycle(payload);
                		// Kind 0 later compares against this stored id to spot a change of player.
                		login.playerId = player.getPlayerId();
                		GooglePlayGamesAdapter.getInstance().setPlayerIconUri(player.getIconImageUri(), player.getPlayerId());
            		}
            	} else {
            		GSDDebug.LogE("gsd_google_play_games", "GSDLoginGame get current player is error " + task.getException());
            	}

    		break;
    		}
    	}
    }
}
