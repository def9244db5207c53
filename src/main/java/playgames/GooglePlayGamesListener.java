package playgames;

import app.dispatch2.GPGamesListener;

/**
 * The Play Games result listener under the name the activity uses; it is the adapter's
 * GPGamesListener.
 */
public interface GooglePlayGamesListener extends GPGamesListener {
}
