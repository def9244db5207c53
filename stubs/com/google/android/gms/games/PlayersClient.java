package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for the players client: currentPlayer is the signed-in player a caller sets up. */
public class PlayersClient {
    public static volatile Player currentPlayer;

    public Task<Player> getCurrentPlayer() {
        if (!GamesSignInClient.authenticated || currentPlayer == null) {
            return Tasks.forException(new IllegalStateException("not signed in"));
        }
        return Tasks.forResult(currentPlayer);
    }
}
