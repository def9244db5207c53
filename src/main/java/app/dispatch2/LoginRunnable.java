/*
 * Runs one step of the Play Games login on the thread it is posted to, and kind chooses the step:
 * kind 0 queries the current authentication state and hands the result to LoginCompleteListener
 * kind 1, and any other kind starts an interactive sign-in whose result goes to kind 2.
 */
package app.dispatch2;

import com.norbenor.util.debug.GSDDebug;

import payload.LoginPayload;

public final class LoginRunnable implements Runnable {

    public final PlayGamesLogin login;

    public final int kind;
    
    public LoginRunnable(PlayGamesLogin owner, int ki) {
        this.kind = ki;
        this.login = owner;
    }
	
    @Override
    public final void run() {
    	switch(kind) {
    		case 0: {
    			PlayGamesLogin login = this.login;

				login.signInClient.isAuthenticated().addOnCompleteListener(new LoginCompleteListener(login, 1));
    			break;
    		}
    		default: {
    			PlayGamesLogin login = this.login;
        
    			login.getClass();
    			try {
    				GSDDebug.LogD("gsd_google_play_games", "GSDLoginGame signIn");
    				login.signInClient.signIn().addOnCompleteListener(new LoginCompleteListener(login, 2));
    			} catch (Exception e) {
    				login.loggingIn = false;
    				LoginPayload payload;
    				GSDDebug.LogE("gsd_google_play_games", e);
               		payload = new LoginPayload(0);
               		payload.status = 2;
               		String payloadText = payload.toString();
               		GooglePlayGamesAdapter.getInstance().getGpGamesListener().LoginData(payloadText);
    			}

    		break;
    		}
    	}
    }
}
